/*
 * Goods parameter data: a count kept as text and a list of Info groups, each with a name and rows
 * of String-to-String maps.
 */
package com.solnerio.Lightstore.apis.mlldescription.bean;

import com.solnerio.Lightstore.apis.BaseBean;
import java.util.HashMap;
import java.util.List;

/**
 * The parameter groups of a goods, each a name and its name/value rows.
 */
public class GoodsTypeParamsBean extends BaseBean {
	/**
	 * count is a String, not a number; callers must parse it, and nothing here compares it with
	 * the size of properties.
	 */
	private String count;
	private List<Info> properties;

	public String getCount() {
		return count;
	}

	public void setCount(String count) {
		this.count = count;
	}

	public List<Info> getProperties() {
		return properties;
	}

	public void setProperties(List<Info> properties) {
		this.properties = properties;
	}

	/**
	 * Info is reused by GoodsTypeParamsModuleBean, so changing it changes the shape of both beans.
	 */
	public static class Info extends BaseBean {
		private String name;
		private List<HashMap<String, String>> value;

		public String getName() {
			return name;
		}

		public List<HashMap<String, String>> getValue() {
			return value;
		}
	}
}
