/*
 * Holder for a coupon's tag and description text, with a getter and setter for each;
 * GoodsCouponSubBean carries the same two fields plus time, type and link.
 */
package com.solnerio.Lightstore.apis.mlldescription.bean;

import com.solnerio.Lightstore.apis.BaseBean;

/**
 * One coupon of the old coupon list.
 */
public class GoodsCouponBean extends BaseBean {
	private String act_tag;
	private String act_desc;

	public String getAct_tag() {
		return act_tag;
	}

	public void setAct_tag(String act_tag) {
		this.act_tag = act_tag;
	}

	public String getAct_desc() {
		return act_desc;
	}

	public void setAct_desc(String act_desc) {
		this.act_desc = act_desc;
	}
}
