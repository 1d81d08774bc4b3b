/*
 * Holds one private list of GoodsCouponSubBean items; unlike GoodsCouponModuleBean, it does not
 * extend BaseBean and declares no serialVersionUID.
 */
package com.solnerio.Lightstore.contentprovider.module;

import com.solnerio.Lightstore.apis.mlldescription.bean.GoodsCouponSubBean;

import java.util.List;

public class GoodsCouponModuleBeanNew {

    private List<GoodsCouponSubBean> goodsCouponList;

    public List<GoodsCouponSubBean> getGoodsCouponList() {
        return goodsCouponList;
    }

    public void setGoodsCouponList(List<GoodsCouponSubBean> goodsCouponList) {
        this.goodsCouponList = goodsCouponList;
    }
}
