/*
 * Holds a sub-title string and a second string for its link, each stored and returned unchanged by
 * plain accessors. Nothing ties the two together, so either may be set without the other.
 */
package com.solnerio.Lightstore.contentprovider.module;

import com.solnerio.Lightstore.apis.BaseBean;

public class GoodsTariffModuleBean extends BaseBean {
    /**
     * 版本号
     */
    private static final long serialVersionUID = 1L;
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
