/*
 * Holds two lists of style entries and a goods_spec_show string for one product, with accessors
 * that pass values through unchanged. The list fields are typed with GoodsStyleBean.GoodsStyleInfo
 * from the imported class, not with the nested GoodsStyleInfo declared below. Changes to the
 * nested class therefore do not affect what these lists hold.
 */
package com.solnerio.Lightstore.contentprovider.module;

import com.solnerio.Lightstore.apis.BaseBean;
import com.solnerio.Lightstore.apis.mlldescription.bean.GoodsStyleBean;

import java.util.List;

public class GoodsStyleModuleBean extends BaseBean {

	/**
	 * 版本号
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * attr_types and attr_colors share one element type, so an entry from either list exposes the
	 * same accessors.
	 */
	private List<GoodsStyleBean.GoodsStyleInfo> attr_types;

	private List<GoodsStyleBean.GoodsStyleInfo> attr_colors;
	/**
	 * goods_spec_show is set independently of the two lists, and nothing here keeps it consistent
	 * with them.
	 */
	private String goods_spec_show;

	/**
	 * @return the goods_spec_show
	 */
	public String getGoods_spec_show() {
		return goods_spec_show;
	}

	/**
	 * @param goods_spec_show the goods_spec_show to set
	 */
	public void setGoods_spec_show(String goods_spec_show) {
		this.goods_spec_show = goods_spec_show;
	}

	public List<GoodsStyleBean.GoodsStyleInfo> getAttr_types() {
		return attr_types;
	}

	public void setAttr_types(List<GoodsStyleBean.GoodsStyleInfo> attr_types) {
		this.attr_types = attr_types;
	}

	public List<GoodsStyleBean.GoodsStyleInfo> getAttr_colors() {
		return attr_colors;
	}

	public void setAttr_colors(List<GoodsStyleBean.GoodsStyleInfo> attr_colors) {
		this.attr_colors = attr_colors;
	}

	/**
	 * Static nested class with nine string fields and plain accessors. Because it is static, it
	 * holds no reference to an enclosing GoodsStyleModuleBean and can be created on its own.
	 * Unlike its outer class, it does not extend BaseBean.
	 */
	public static class GoodsStyleInfo {

		private String join_id;
		private String attr_name;
		private String goods_id;
		/**
		 * Spelled son_god_sn, so its accessors are getSon_god_sn and setSon_god_sn, whereas the
		 * nested classes in GoodsTypeModuleBean use son_goods_sn.
		 */
		private String son_god_sn;
		private String attr_color;
		private String is_main_goods;
		private String order_sort;
		private String goods_url;
		/**
		 * current is stored as a string like every other field; nothing in this class interprets
		 * its value.
		 */
		private String current;

		public String getJoin_id() {
			return join_id;
		}

		public void setJoin_id(String join_id) {
			this.join_id = join_id;
		}

		public String getAttr_name() {
			return attr_name;
		}

		public void setAttr_name(String attr_name) {
			this.attr_name = attr_name;
		}

		public String getGoods_id() {
			return goods_id;
		}

		public void setGoods_id(String goods_id) {
			this.goods_id = goods_id;
		}

		public String getSon_god_sn() {
			return son_god_sn;
		}

		public void setSon_god_sn(String son_god_sn) {
			this.son_god_sn = son_god_sn;
		}

		public String getAttr_color() {
			return attr_color;
		}

		public void setAttr_color(String attr_color) {
			this.attr_color = attr_color;
		}

		public String getIs_main_goods() {
			return is_main_goods;
		}

		public void setIs_main_goods(String is_main_goods) {
			this.is_main_goods = is_main_goods;
		}

		public String getOrder_sort() {
			return order_sort;
		}

		public void setOrder_sort(String order_sort) {
			this.order_sort = order_sort;
		}

		public String getGoods_url() {
			return goods_url;
		}

		public void setGoods_url(String goods_url) {
			this.goods_url = goods_url;
		}

		public String getCurrent() {
			return current;
		}

		public void setCurrent(String current) {
			this.current = current;
		}
	}

}
