/*
 * Wraps a single list of GoodsCouponBean items behind a getter and setter; the setter keeps the
 * caller's list reference, so later changes to that list show through the getter.
 */
package com.solnerio.Lightstore.contentprovider.module;

import com.solnerio.Lightstore.apis.BaseBean;
import com.solnerio.Lightstore.apis.mlldescription.bean.GoodsCouponBean;

import java.util.List;

public class GoodsCouponModuleBean extends BaseBean {
    /**
     * 版本号
     */
    private static final long serialVersionUID = 1L;
    List<GoodsCouponBean> couponList;

    public List<GoodsCouponBean> getCouponList() {
        return couponList;
    }

    public void setCouponList(List<GoodsCouponBean> couponList) {
        this.couponList = couponList;
    }
}
