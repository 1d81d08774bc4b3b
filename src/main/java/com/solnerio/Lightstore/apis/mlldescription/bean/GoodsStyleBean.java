/*
 * Holds a goods_spec_show string and two lists, attr_types and attr_colors, which both contain
 * GoodsStyleInfo entries, so one entry type describes either kind of option. GoodsStyleInfo
 * carries per-option text fields such as goods_id, goods_url, current and disabled, all stored as
 * set with no parsing. Both lists are held by reference and are null until set.
 */
package com.solnerio.Lightstore.apis.mlldescription.bean;

import com.solnerio.Lightstore.apis.BaseBean;

import java.util.List;

public class GoodsStyleBean extends BaseBean {
    /**
     * If instances are serialized, Java serialization compares this value between the writing and
     * reading class. Changing it makes previously written instances fail to read.
     */
    private static final long serialVersionUID = 1L;
    private String goods_spec_show;

    /**
     * Same element type as attr_colors, and nothing in an entry marks which list it belongs to, so
     * only list membership tells them apart.
     */
    private List<GoodsStyleInfo> attr_types;

    private List<GoodsStyleInfo> attr_colors;

    public String getGoods_spec_show() {
        return goods_spec_show;
    }

    public void setGoods_spec_show(String goods_spec_show) {
        this.goods_spec_show = goods_spec_show;
    }

    public List<GoodsStyleInfo> getAttr_types() {
        return attr_types;
    }

    public void setAttr_types(List<GoodsStyleInfo> attr_types) {
        this.attr_types = attr_types;
    }

    public List<GoodsStyleInfo> getAttr_colors() {
        return attr_colors;
    }

    public void setAttr_colors(List<GoodsStyleInfo> attr_colors) {
        this.attr_colors = attr_colors;
    }

    /**
     * A static nested entry type. Every field is text and stays null until set.
     */
    public static class GoodsStyleInfo extends BaseBean {
        private String attr_name;
        private String goods_id;
        private String son_god_sn;
        private String attr_color;
        /**
         * is_main_goods, current and disabled are flag-like text. Compare them with the constant
         * on the left so an unset null value does not throw.
         */
        private String is_main_goods;
        /**
         * order_sort is text, and nothing here sorts the lists by it. Sorting on the raw strings
         * puts "10" before "9", so parse the values first.
         */
        private String order_sort;
        private String goods_url;
        private String current;
        /**
         * join_id is stored as given, and nothing here links it to goods_id or son_god_sn.
         */
        private String join_id;
        private String disabled;

        public String getDisabled() {
            return disabled;
        }

        public void setDisabled(String disabled) {
            this.disabled = disabled;
        }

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
