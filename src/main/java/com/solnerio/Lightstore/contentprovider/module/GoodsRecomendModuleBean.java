/*
 * Wraps one package-private list of GoodsRecommendBean items with a getter and setter that pass
 * the same list reference in and out, so callers share that list with the bean.
 */
package com.solnerio.Lightstore.contentprovider.module;

import com.solnerio.Lightstore.apis.BaseBean;
import com.solnerio.Lightstore.apis.mlldescription.bean.GoodsRecommendBean;

import java.util.List;

public class GoodsRecomendModuleBean extends BaseBean {
    /**
     * 版本号
     */
    private static final long serialVersionUID = 1L;

    List<GoodsRecommendBean> beans;


    public List<GoodsRecommendBean> getBeans() {
        return beans;
    }

    public void setBeans(List<GoodsRecommendBean> beans) {
        this.beans = beans;
    }
}
