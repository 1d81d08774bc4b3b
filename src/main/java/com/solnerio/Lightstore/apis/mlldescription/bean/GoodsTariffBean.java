/*
 * Holds two strings, a goods sub title and its link, as plain get/set pairs; extending BaseBean
 * lets it be passed wherever that base type is expected.
 */
package com.solnerio.Lightstore.apis.mlldescription.bean;

import com.solnerio.Lightstore.apis.BaseBean;

/**
 * 商品保障
 */
public class GoodsTariffBean extends BaseBean {
	private String goods_sub_title;
	private String goods_sub_title_link;
	public String getGoods_sub_title() {
		return goods_sub_title;
	}
	public void setGoods_sub_title(String goods_sub_title) {
		this.goods_sub_title = goods_sub_title;
	}
	public String getGoods_sub_title_link() {
		return goods_sub_title_link;
	}
	public void setGoods_sub_title_link(String goods_sub_title_link) {
		this.goods_sub_title_link = goods_sub_title_link;
	}
	
}
