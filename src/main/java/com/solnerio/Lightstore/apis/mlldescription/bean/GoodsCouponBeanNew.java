/*
 * Holds two lists of GoodsCouponSubBean, mainActivity and subActivity, each set and read whole
 * through its own getter and setter. Nothing here fills, merges or checks them.
 */
package com.solnerio.Lightstore.apis.mlldescription.bean;

import java.util.List;

public class GoodsCouponBeanNew {
    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show
     * through the getter. It reads as null until set.
     */
    private List<GoodsCouponSubBean> mainActivity;

    private List<GoodsCouponSubBean> subActivity;

    public List<GoodsCouponSubBean> getMainActivity() {
        return mainActivity;
    }

    public void setMainActivity(List<GoodsCouponSubBean> mainActivity) {
        this.mainActivity = mainActivity;
    }

    public List<GoodsCouponSubBean> getSubActivity() {
        return subActivity;
    }

    public void setSubActivity(List<GoodsCouponSubBean> subActivity) {
        this.subActivity = subActivity;
    }
}
