/*
 * Groups one main goods entry, a sort_name string and a list of TuijianBean entries, each held by
 * reference and null until set. MaingoodsBean and TuijianBean are static nested types with nearly
 * the same text fields for id, name, price, url, brand, style, sold count and image variants.
 * TuijianBean also has its own sort_name, which nothing here keeps equal to the outer sort_name.
 * No field is parsed, checked or derived from another.
 */
package com.solnerio.Lightstore.apis.mlldescription.bean;

import com.solnerio.Lightstore.apis.BaseBean;

import java.util.List;

/**
 * The outer class extends nothing directly, while both nested types extend BaseBean, so only the
 * entries get what BaseBean provides.
 */
public class GoodsRecommendBean {
    /**
     * Null until setMaingoods is called, and getMaingoods returns that same instance.
     */
    private MaingoodsBean maingoods;
    private String sort_name;
    /**
     * Holds the caller's list rather than a copy, so adding to or clearing the passed list later
     * changes what getTuijian returns. It is null until set, and empty if an empty list is passed.
     */
    private List<TuijianBean> tuijian;

    public MaingoodsBean getMaingoods() {
        return maingoods;
    }

    public void setMaingoods(MaingoodsBean maingoods) {
        this.maingoods = maingoods;
    }

    public String getSort_name() {
        return sort_name;
    }

    public void setSort_name(String sort_name) {
        this.sort_name = sort_name;
    }

    public List<TuijianBean> getTuijian() {
        return tuijian;
    }

    /**
     * Replaces the whole list reference. No method here adds a single entry.
     */
    public void setTuijian(List<TuijianBean> tuijian) {
        this.tuijian = tuijian;
    }

    /**
     * Holds the main goods entry. Its fields match TuijianBean's except that it has no sort_name,
     * so code copying between the two must handle that field separately.
     */
    public static class MaingoodsBean extends BaseBean {
        private String goods_id;
        private String goods_thumb;
        private String goods_thumb_1;
        private String goods_name;
        /**
         * effect_price is text. Convert it first, for example with new
         * BigDecimal(getEffect_price()), and handle null and non-numeric values.
         */
        private String effect_price;
        private String goods_url;
        private String brand_name;
        /**
         * total_sold_count is a count kept as text. Nothing here checks that it is non-negative or
         * numeric.
         */
        private String total_sold_count;
        private String style_name;
        /**
         * goods_thumb, goods_thumb_1 and the six suffixed variants are independent strings. None
         * is filled from another, so an unset variant reads as null even when goods_thumb is set.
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

        /**
         * Returns the stored text with no rounding or formatting applied.
         */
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

        /**
         * Returns the count as text. Integer.parseInt on it throws NumberFormatException for null,
         * for non-numeric text, or for values beyond int range such as "3000000000".
         */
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
     * One entry of the tuijian list. It has the same fields as MaingoodsBean plus sort_name, and
     * each value is stored exactly as given.
     */
    public static class TuijianBean extends BaseBean {
        private String goods_id;
        private String goods_thumb;
        private String goods_thumb_1;
        private String goods_name;
        private String effect_price;
        private String goods_url;
        /**
         * This per-entry sort_name is separate from GoodsRecommendBean's sort_name, so entries in
         * one list may carry different values.
         */
        private String sort_name;
        private String brand_name;
        private String total_sold_count;
        private String style_name;
        /**
         * These are the same independent image variants as in MaingoodsBean, and each one must be
         * set explicitly.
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

        /**
         * Returns the stored text. It is not compared with or derived from the main entry's
         * effect_price.
         */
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

        public String getSort_name() {
            return sort_name;
        }

        public void setSort_name(String sort_name) {
            this.sort_name = sort_name;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public void setBrand_name(String brand_name) {
            this.brand_name = brand_name;
        }

        /**
         * Returns the count as text, so sorting entries by it without parsing compares characters:
         * "10" sorts before "9".
         */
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
