/*
 * Carries the attribute data for one goods item: two lists of nested entries and a spec display
 * string. The two nested classes share the same eight string fields (join id, attribute name,
 * goods id, son goods sn, colour, main-goods flag, sort order and goods URL), and AttrColors adds
 * a current field. Every field, flags and sort order included, is kept as a String, so callers
 * must compare or parse text rather than numbers or booleans. Nothing here fills or checks the
 * data; whatever populates it sets each field through the setters.
 */
package com.solnerio.Lightstore.apis.mlldescription.bean;

import com.solnerio.Lightstore.apis.BaseBean;

import java.util.List;

/**
 * 获取颜色 尺寸
 */
public class GoodsTypeBean extends BaseBean {
	/**
	 * Has no initial value, so it stays null until setAttr_types is called.
	 */
	private List<AttrTypesBean> attr_types;
	/**
	 * Holds AttrColors entries, which differ from AttrTypesBean entries only by the extra current
	 * field.
	 */
	private List<AttrColors> attr_colors;
	private String goods_spec_show;
	public List<AttrTypesBean> getAttr_types() {
		return attr_types;
	}
	public void setAttr_types(List<AttrTypesBean> attr_types) {
		this.attr_types = attr_types;
	}
	public List<AttrColors> getAttr_colors() {
		return attr_colors;
	}
	public void setAttr_colors(List<AttrColors> attr_colors) {
		this.attr_colors = attr_colors;
	}
	public String getGoods_spec_show() {
		return goods_spec_show;
	}
	public void setGoods_spec_show(String goods_spec_show) {
		this.goods_spec_show = goods_spec_show;
	}
	
	
	/**
	 * One attribute entry with only the default constructor, so every field starts null until its
	 * setter runs.
	 */
	public static class AttrTypesBean extends BaseBean {
		private String join_id;
		private String attr_name;
		private String goods_id;
		private String son_goods_sn;
		private String attr_color;
		/**
		 * Stored as text, not a boolean, so any test on it has to compare the string value.
		 */
		private String is_main_goods;
		/**
		 * Also text, so sorting on the raw value is lexical: "10" comes before "9" unless the
		 * value is parsed first.
		 */
		private String order_sort;
		private String goods_url;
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
		public String getSon_goods_sn() {
			return son_goods_sn;
		}
		public void setSon_goods_sn(String son_goods_sn) {
			this.son_goods_sn = son_goods_sn;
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
		
	}
	
	public static class AttrColors extends BaseBean {
		private String join_id;
		private String attr_name;
		private String goods_id;
		private String son_goods_sn;
		private String attr_color;
		private String is_main_goods;
		private String order_sort;
		private String goods_url;
		/**
		 * The only field AttrColors has beyond AttrTypesBean; it is a String like the rest.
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
		public String getSon_goods_sn() {
			return son_goods_sn;
		}
		public void setSon_goods_sn(String son_goods_sn) {
			this.son_goods_sn = son_goods_sn;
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
