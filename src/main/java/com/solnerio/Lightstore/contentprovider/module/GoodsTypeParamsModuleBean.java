/*
 * Parameter data in the same shape as GoodsTypeParamsBean and sharing its Info type, so a count
 * and property list can be moved across with the two setters.
 */
package com.solnerio.Lightstore.contentprovider.module;

import com.solnerio.Lightstore.apis.BaseBean;
import com.solnerio.Lightstore.apis.mlldescription.bean.GoodsTypeParamsBean;
import java.util.List;

/**
 * The parameter groups the parameters tab lists.
 */
public class GoodsTypeParamsModuleBean extends BaseBean {
	private String count;
	private List<GoodsTypeParamsBean.Info> properties;

	public String getCount() {
		return count;
	}

	public void setCount(String count) {
		this.count = count;
	}

	public List<GoodsTypeParamsBean.Info> getProperties() {
		return properties;
	}

	/**
	 * Stores the given list itself, so later changes made to that list show through this bean.
	 */
	public void setProperties(List<GoodsTypeParamsBean.Info> properties) {
		this.properties = properties;
	}
}
