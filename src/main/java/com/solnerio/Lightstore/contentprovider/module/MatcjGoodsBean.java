/*
 * Groups one main product with a list of further products under a sort_name string. The main
 * product and each list entry use two static nested classes, MaingoodsBean and TuijianBean. These
 * declare exactly the same fifteen string fields and accessors but share no type beyond BaseBean,
 * so converting one into the other means copying each field. All accessors store and return values
 * unchanged, and the list setter keeps the caller's reference rather than a copy.
 */
package com.solnerio.Lightstore.contentprovider.module;

import com.solnerio.Lightstore.apis.BaseBean;

import java.util.List;

/**
 * Holds no logic: a null maingoods or tuijian simply comes back null from its getter, so callers
 * must check before reading nested fields.
 */
public class MatcjGoodsBean extends BaseBean {

    /**
     * A single object rather than a list, so each instance holds one main product, or null when
     * none was set.
     */
    private MaingoodsBean maingoods;
    /**
     * sort_name is independent of maingoods; nothing here checks it against the main product's
     * style_name.
     */
    private String sort_name;
    /**
     * Entries are TuijianBean, not MaingoodsBean, even though both carry identical fields, so a
     * MaingoodsBean cannot be added here.
     */
    private List<TuijianBean> tuijian;

    public String getSort_name() {
        return sort_name;
    }

    public void setSort_name(String sort_name) {
        this.sort_name = sort_name;
    }

    public MaingoodsBean getMaingoods() {
        return maingoods;
    }

    public void setMaingoods(MaingoodsBean maingoods) {
        this.maingoods = maingoods;
    }

    public List<TuijianBean> getTuijian() {
        return tuijian;
    }

    /**
     * Stores the caller's list itself, so adding to that list afterwards also changes what
     * getTuijian returns.
     */
    public void setTuijian(List<TuijianBean> tuijian) {
        this.tuijian = tuijian;
    }

    /**
     * Fifteen string fields covering an id, name, url, brand, style, sold count, price and two
     * thumbnail strings. Each thumbnail name also has three size-suffixed companion fields.
     * Nothing here derives one field from another, so each must be filled on its own.
     */
    public static class MaingoodsBean extends BaseBean{

        private String goods_id;
        private String goods_thumb;
        private String goods_thumb_1;
        private String goods_name;
        /**
         * effect_price is a string, so "12.50" and "9.90" compare as text and "12.50" sorts before
         * "9.90" unless both are parsed first.
         */
        private String effect_price;
        private String goods_url;
        private String brand_name;
        /**
         * total_sold_count is also a string; an empty or null value is stored as given, with no
         * default of zero.
         */
        private String total_sold_count;
        private String style_name;
        /**
         * The three suffixed fields for goods_thumb, and the three for goods_thumb_1 below, are
         * independent; setting goods_thumb or goods_thumb_1 changes none of them.
         */
        private String goods_thumb_290_192;
        private String goods_thumb_345_229;
        private String goods_thumb_576_382;
        private String goods_thumb_1_290_192;
        private String goods_thumb_1_345_229;
        private String goods_thumb_1_576_382;

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public void setGoods_thumb(String goods_thumb) {
            this.goods_thumb = goods_thumb;
        }

        public String getGoods_thumb_1() {
            return goods_thumb_1;
        }

        public void setGoods_thumb_1(String goods_thumb_1) {
            this.goods_thumb_1 = goods_thumb_1;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getEffect_price() {
            return effect_price;
        }

        public void setEffect_price(String effect_price) {
            this.effect_price = effect_price;
        }

        public String getGoods_url() {
            return goods_url;
        }

        public void setGoods_url(String goods_url) {
            this.goods_url = goods_url;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public void setBrand_name(String brand_name) {
            this.brand_name = brand_name;
        }

        public String getTotal_sold_count() {
            return total_sold_count;
        }

        public void setTotal_sold_count(String total_sold_count) {
            this.total_sold_count = total_sold_count;
        }

        public String getStyle_name() {
            return style_name;
        }

        public void setStyle_name(String style_name) {
            this.style_name = style_name;
        }

        public String getGoods_thumb_290_192() {
            return goods_thumb_290_192;
        }

        public void setGoods_thumb_290_192(String goods_thumb_290_192) {
            this.goods_thumb_290_192 = goods_thumb_290_192;
        }

        public String getGoods_thumb_345_229() {
            return goods_thumb_345_229;
        }

        public void setGoods_thumb_345_229(String goods_thumb_345_229) {
            this.goods_thumb_345_229 = goods_thumb_345_229;
        }

        public String getGoods_thumb_576_382() {
            return goods_thumb_576_382;
        }

        public void setGoods_thumb_576_382(String goods_thumb_576_382) {
            this.goods_thumb_576_382 = goods_thumb_576_382;
        }

        public String getGoods_thumb_1_290_192() {
            return goods_thumb_1_290_192;
        }

        public void setGoods_thumb_1_290_192(String goods_thumb_1_290_192) {
            this.goods_thumb_1_290_192 = goods_thumb_1_290_192;
        }

        public String getGoods_thumb_1_345_229() {
            return goods_thumb_1_345_229;
        }

        public void setGoods_thumb_1_345_229(String goods_thumb_1_345_229) {
            this.goods_thumb_1_345_229 = goods_thumb_1_345_229;
        }

        public String getGoods_thumb_1_576_382() {
            return goods_thumb_1_576_382;
        }

        public void setGoods_thumb_1_576_382(String goods_thumb_1_576_382) {
            this.goods_thumb_1_576_382 = goods_thumb_1_576_382;
        }
    }

    /**
     * Field-for-field copy of MaingoodsBean under another name. A change to one class's fields
     * does not carry over to the other, so both must be edited together to keep the main product
     * and the list entries alike.
     */
    public static class TuijianBean extends BaseBean{

        private String goods_id;
        private String goods_thumb;
        private String goods_thumb_1;
        private String goods_name;
        /**
         * Same string pricing as MaingoodsBean, so any numeric comparison with the main product's
         * effect_price needs both values parsed first.
         */
        private String effect_price;
        private String goods_url;
        private String brand_name;
        private String total_sold_count;
        private String style_name;
        /**
         * Same size-suffixed thumbnail set as MaingoodsBean; each field is set independently of
         * goods_thumb and goods_thumb_1.
         */
        private String goods_thumb_290_192;
        private String goods_thumb_345_229;
        private String goods_thumb_576_382;
        private String goods_thumb_1_290_192;
        private String goods_thumb_1_345_229;
        private String goods_thumb_1_576_382;

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public void setGoods_thumb(String goods_thumb) {
            this.goods_thumb = goods_thumb;
        }

        public String getGoods_thumb_1() {
            return goods_thumb_1;
        }

        public void setGoods_thumb_1(String goods_thumb_1) {
            this.goods_thumb_1 = goods_thumb_1;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getEffect_price() {
            return effect_price;
        }

        public void setEffect_price(String effect_price) {
            this.effect_price = effect_price;
        }

        public String getGoods_url() {
            return goods_url;
        }

        public void setGoods_url(String goods_url) {
            this.goods_url = goods_url;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public void setBrand_name(String brand_name) {
            this.brand_name = brand_name;
        }

        public String getTotal_sold_count() {
            return total_sold_count;
        }

        public void setTotal_sold_count(String total_sold_count) {
            this.total_sold_count = total_sold_count;
        }

        public String getStyle_name() {
            return style_name;
        }

        public void setStyle_name(String style_name) {
            this.style_name = style_name;
        }

        public String getGoods_thumb_290_192() {
            return goods_thumb_290_192;
        }

        public void setGoods_thumb_290_192(String goods_thumb_290_192) {
            this.goods_thumb_290_192 = goods_thumb_290_192;
        }

        public String getGoods_thumb_345_229() {
            return goods_thumb_345_229;
        }

        public void setGoods_thumb_345_229(String goods_thumb_345_229) {
            this.goods_thumb_345_229 = goods_thumb_345_229;
        }

        public String getGoods_thumb_576_382() {
            return goods_thumb_576_382;
        }

        public void setGoods_thumb_576_382(String goods_thumb_576_382) {
            this.goods_thumb_576_382 = goods_thumb_576_382;
        }

        public String getGoods_thumb_1_290_192() {
            return goods_thumb_1_290_192;
        }

        public void setGoods_thumb_1_290_192(String goods_thumb_1_290_192) {
            this.goods_thumb_1_290_192 = goods_thumb_1_290_192;
        }

        public String getGoods_thumb_1_345_229() {
            return goods_thumb_1_345_229;
        }

        public void setGoods_thumb_1_345_229(String goods_thumb_1_345_229) {
            this.goods_thumb_1_345_229 = goods_thumb_1_345_229;
        }

        public String getGoods_thumb_1_576_382() {
            return goods_thumb_1_576_382;
        }

        public void setGoods_thumb_1_576_382(String goods_thumb_1_576_382) {
            this.goods_thumb_1_576_382 = goods_thumb_1_576_382;
        }
    }
}
