/*
 * Holds one goods record as flat text fields plus an optional nested GroupBuy. Every value is a
 * String, including prices, counts, flags and dates, so this class does no parsing, range check or
 * defaulting. Each getter and setter returns and stores the given reference, so an unset field
 * reads as null. Nothing ties fields together: related prices, dates, flags, ids and names are
 * independent, and GroupBuy's goods_id is not kept equal to the outer goods_id. Callers that need
 * numbers or dates must convert the text and handle null or malformed values themselves.
 */
package com.solnerio.Lightstore.apis.mlldescription.bean;

/**
 * No constructor is declared, so the default no-argument one creates an instance with every field
 * null. Unlike several beans in this package, it does not extend BaseBean.
 */
public class GoodsInfobean {

    /**
     * total_sold_yes_count and click_count are counts held as text. Integer.parseInt throws
     * NumberFormatException when either is null or non-numeric.
     */
    private String total_sold_yes_count;
    private String red_title;
    private String goods_id;
    /**
     * goods_sn is separate from goods_id, and neither is derived from the other.
     */
    private String goods_sn;
    private String cat_id;
    private String master_goods_name;
    /**
     * click_count, goods_number, package_number, goods_weight and goods_volume are numbers kept as
     * text. For example, Integer.parseInt("3000000000") throws NumberFormatException because the
     * value exceeds int range, so parse into long or BigDecimal where values can be large.
     */
    private String click_count;
    private String package_number;
    /**
     * brand_id and brand_name are set separately, and nothing keeps the name matching the id. The
     * same holds for style_id and style_name, shop_id and shop_name, and cat_id and cat_name.
     */
    private String brand_id;
    private String goods_number;
    private String goods_weight;
    /**
     * market_price, shop_price, promote_price, factory_price, special_price, discount_price and
     * show_price are separate strings, and none is computed from another. Setting promote_price,
     * for example, leaves show_price unchanged. For arithmetic, new BigDecimal(text) throws
     * NumberFormatException on text such as "abc" and NullPointerException on an unset field.
     */
    private String market_price;
    private String shop_price;
    private String promote_price;
    /**
     * add_time is stored exactly as given, with no date format enforced.
     */
    private String add_time;
    /**
     * is_best, is_new, is_hot and is_promote are flags kept as text, not booleans. Compare them
     * with the constant on the left, as in CONSTANT.equals(getIs_hot()), so an unset null field
     * gives false instead of throwing NullPointerException.
     */
    private String is_best;
    private String is_new;
    private String is_hot;
    private String is_promote;
    /**
     * promote_start_date, promote_end_date and in_promote_time are stored with no format or
     * ordering check, so an end date earlier than the start date is kept unchanged.
     */
    private String promote_start_date;
    private String promote_end_date;
    private String in_promote_time;
    private String factory_price;
    private String is_postfree;
    /**
     * Null until setGroupBuy is called, so check getGroupBuy for null before calling any GroupBuy
     * getter on it.
     */
    private GroupBuy groupBuy;
    private String is_special;
    private String special_price;
    private String style_id;
    private String material_id;
    /**
     * The stock_volumn spelling is shared by the field and both accessor names, so a rename must
     * change all three together.
     */
    private String stock_volumn;
    /**
     * is_parent_goods, son_goods and is_son_goods are independent strings. Nothing here checks
     * whether a record's flag agrees with its son_goods value.
     */
    private String is_parent_goods;
    private String son_goods;
    private String is_son_goods;
    /**
     * limit_sale is text, and nothing here checks it against goods_number or stock_volumn.
     */
    private String limit_sale;
    private String is_show_web;
    private String discount_price;
    private String show_type;
    /**
     * lang is stored as given, and no other field here varies with it.
     */
    private String lang;
    private String goods_volume;
    /**
     * goods_thumb, goods_thumb_1, goods_thumb2, goods_img, water_1024 and no_water_565 are
     * separate strings. None is filled from another, so each must be set on its own.
     */
    private String goods_thumb_1;
    /**
     * is_on_sale, is_delete and is_show_web are text flags like the others. This class does not
     * hide or filter a record based on their values.
     */
    private String is_on_sale;
    private String is_delete;
    private String goods_thumb;
    /**
     * goods_name and master_goods_name are distinct fields, and neither falls back to the other
     * when null.
     */
    private String goods_name;
    private String goods_img;
    private String shop_id;
    private String shop_name;
    private String style_name;
    private String brand_name;
    private String show_price;
    private String activity_type;
    /**
     * postfree_end_date and is_postfree are independent, so setting one does not update the other.
     */
    private String postfree_end_date;
    private String is_real;
    private String cat_name;
    private String cat_pinyin;
    /**
     * cat_url and goods_url are stored exactly as given, with no encoding or validation.
     */
    private String cat_url;
    private String goods_url;
    private String water_1024;
    private String no_water_565;
    private String goods_thumb2;

    /**
     * Returns the same GroupBuy instance that was set, so changes made through it show in this
     * bean.
     */
    public GroupBuy getGroupBuy() {
        return groupBuy;
    }

    public void setGroupBuy(GroupBuy groupBuy) {
        this.groupBuy = groupBuy;
    }

    public String getGoods_id() {
        return this.goods_id;
    }

    /**
     * Stores the id without trimming or checking, so a null or blank id is kept as is.
     */
    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_sn() {
        return this.goods_sn;
    }

    public void setGoods_sn(String goods_sn) {
        this.goods_sn = goods_sn;
    }

    public String getCat_id() {
        return this.cat_id;
    }

    public void setCat_id(String cat_id) {
        this.cat_id = cat_id;
    }

    public String getMaster_goods_name() {
        return this.master_goods_name;
    }

    public void setMaster_goods_name(String master_goods_name) {
        this.master_goods_name = master_goods_name;
    }

    public String getClick_count() {
        return this.click_count;
    }

    public void setClick_count(String click_count) {
        this.click_count = click_count;
    }

    public String getBrand_id() {
        return this.brand_id;
    }

    public void setBrand_id(String brand_id) {
        this.brand_id = brand_id;
    }

    public String getGoods_number() {
        return this.goods_number;
    }

    public void setGoods_number(String goods_number) {
        this.goods_number = goods_number;
    }

    public String getGoods_weight() {
        return this.goods_weight;
    }

    public void setGoods_weight(String goods_weight) {
        this.goods_weight = goods_weight;
    }

    public String getMarket_price() {
        return this.market_price;
    }

    public void setMarket_price(String market_price) {
        this.market_price = market_price;
    }

    public String getShop_price() {
        return this.shop_price;
    }

    public void setShop_price(String shop_price) {
        this.shop_price = shop_price;
    }

    public String getPromote_price() {
        return this.promote_price;
    }

    public void setPromote_price(String promote_price) {
        this.promote_price = promote_price;
    }

    public String getAdd_time() {
        return this.add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getIs_best() {
        return this.is_best;
    }

    public void setIs_best(String is_best) {
        this.is_best = is_best;
    }

    public String getIs_new() {
        return this.is_new;
    }

    public void setIs_new(String is_new) {
        this.is_new = is_new;
    }

    public String getIs_hot() {
        return this.is_hot;
    }

    public void setIs_hot(String is_hot) {
        this.is_hot = is_hot;
    }

    public String getIs_promote() {
        return this.is_promote;
    }

    public void setIs_promote(String is_promote) {
        this.is_promote = is_promote;
    }

    public String getPromote_start_date() {
        return this.promote_start_date;
    }

    public void setPromote_start_date(String promote_start_date) {
        this.promote_start_date = promote_start_date;
    }

    public String getPromote_end_date() {
        return this.promote_end_date;
    }

    public void setPromote_end_date(String promote_end_date) {
        this.promote_end_date = promote_end_date;
    }

    public String getFactory_price() {
        return this.factory_price;
    }

    public void setFactory_price(String factory_price) {
        this.factory_price = factory_price;
    }

    public String getIs_special() {
        return this.is_special;
    }

    public void setIs_special(String is_special) {
        this.is_special = is_special;
    }

    public String getSpecial_price() {
        return this.special_price;
    }

    public void setSpecial_price(String special_price) {
        this.special_price = special_price;
    }

    public String getStyle_id() {
        return this.style_id;
    }

    public void setStyle_id(String style_id) {
        this.style_id = style_id;
    }

    public String getMaterial_id() {
        return this.material_id;
    }

    public void setMaterial_id(String material_id) {
        this.material_id = material_id;
    }

    public String getPackage_number() {
        return this.package_number;
    }

    public void setPackage_number(String package_number) {
        this.package_number = package_number;
    }

    public String getIs_postfree() {
        return this.is_postfree;
    }

    public void setIs_postfree(String is_postfree) {
        this.is_postfree = is_postfree;
    }

    public String getStock_volumn() {
        return this.stock_volumn;
    }

    public void setStock_volumn(String stock_volumn) {
        this.stock_volumn = stock_volumn;
    }

    public String getIs_parent_goods() {
        return this.is_parent_goods;
    }

    public void setIs_parent_goods(String is_parent_goods) {
        this.is_parent_goods = is_parent_goods;
    }

    public String getSon_goods() {
        return this.son_goods;
    }

    public void setSon_goods(String son_goods) {
        this.son_goods = son_goods;
    }

    public String getIs_son_goods() {
        return this.is_son_goods;
    }

    public void setIs_son_goods(String is_son_goods) {
        this.is_son_goods = is_son_goods;
    }

    public String getLimit_sale() {
        return this.limit_sale;
    }

    public void setLimit_sale(String limit_sale) {
        this.limit_sale = limit_sale;
    }

    public String getIs_show_web() {
        return this.is_show_web;
    }

    public void setIs_show_web(String is_show_web) {
        this.is_show_web = is_show_web;
    }

    public String getDiscount_price() {
        return this.discount_price;
    }

    public void setDiscount_price(String discount_price) {
        this.discount_price = discount_price;
    }

    public String getShow_type() {
        return this.show_type;
    }

    public void setShow_type(String show_type) {
        this.show_type = show_type;
    }

    public String getLang() {
        return this.lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getGoods_volume() {
        return this.goods_volume;
    }

    public void setGoods_volume(String goods_volume) {
        this.goods_volume = goods_volume;
    }

    /**
     * Returns only the stored text. It is not computed from promote_start_date, promote_end_date
     * or the current time.
     */
    public String getIn_promote_time() {
        return in_promote_time;
    }

    public void setIn_promote_time(String in_promote_time) {
        this.in_promote_time = in_promote_time;
    }

    public String getGoods_thumb_1() {
        return this.goods_thumb_1;
    }

    public void setGoods_thumb_1(String goods_thumb_1) {
        this.goods_thumb_1 = goods_thumb_1;
    }

    public String getIs_on_sale() {
        return this.is_on_sale;
    }

    public void setIs_on_sale(String is_on_sale) {
        this.is_on_sale = is_on_sale;
    }

    public String getIs_delete() {
        return this.is_delete;
    }

    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
    }

    public String getGoods_thumb() {
        return this.goods_thumb;
    }

    public void setGoods_thumb(String goods_thumb) {
        this.goods_thumb = goods_thumb;
    }

    public String getGoods_name() {
        return this.goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoods_img() {
        return this.goods_img;
    }

    public void setGoods_img(String goods_img) {
        this.goods_img = goods_img;
    }


    public String getTotal_sold_yes_count() {
        return this.total_sold_yes_count;
    }

    public void setTotal_sold_yes_count(String total_sold_yes_count) {
        this.total_sold_yes_count = total_sold_yes_count;
    }

    public String getShop_id() {
        return this.shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getShop_name() {
        return this.shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getStyle_name() {
        return this.style_name;
    }

    public void setStyle_name(String style_name) {
        this.style_name = style_name;
    }

    public String getBrand_name() {
        return this.brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    /**
     * Returns show_price as it was set. It is not picked from the other price fields.
     */
    public String getShow_price() {
        return this.show_price;
    }

    public void setShow_price(String show_price) {
        this.show_price = show_price;
    }

    public String getRed_title() {
        return red_title;
    }

    public void setRed_title(String red_title) {
        this.red_title = red_title;
    }

    public String getActivity_type() {
        return activity_type;
    }

    public void setActivity_type(String activity_type) {
        this.activity_type = activity_type;
    }

    public String getPostfree_end_date() {
        return postfree_end_date;
    }

    public void setPostfree_end_date(String postfree_end_date) {
        this.postfree_end_date = postfree_end_date;
    }

    public String getGoods_thumb2() {
        return goods_thumb2;
    }

    public void setGoods_thumb2(String goods_thumb2) {
        this.goods_thumb2 = goods_thumb2;
    }

    public String getIs_real() {
        return is_real;
    }

    public void setIs_real(String is_real) {
        this.is_real = is_real;
    }

    public String getCat_name() {
        return cat_name;
    }

    public void setCat_name(String cat_name) {
        this.cat_name = cat_name;
    }

    public String getCat_pinyin() {
        return cat_pinyin;
    }

    public void setCat_pinyin(String cat_pinyin) {
        this.cat_pinyin = cat_pinyin;
    }

    public String getCat_url() {
        return cat_url;
    }

    public void setCat_url(String cat_url) {
        this.cat_url = cat_url;
    }

    public String getGoods_url() {
        return goods_url;
    }

    public void setGoods_url(String goods_url) {
        this.goods_url = goods_url;
    }

    public String getWater_1024() {
        return water_1024;
    }

    public void setWater_1024(String water_1024) {
        this.water_1024 = water_1024;
    }

    public String getNo_water_565() {
        return no_water_565;
    }

    public void setNo_water_565(String no_water_565) {
        this.no_water_565 = no_water_565;
    }

    /**
     * A static nested type, so a GroupBuy can be created without any GoodsInfobean. All its fields
     * are text and stay null until set.
     */
    public static class GroupBuy {
        private String state;
        /**
         * already_number, limit_number and user_limit are counts kept as text. Nothing compares
         * already_number with limit_number, so a value past the limit is stored unchanged.
         */
        private String already_number;
        /**
         * group_price is separate from the outer price fields and must be parsed the same way
         * before any arithmetic.
         */
        private String group_price;
        private String limit_number;
        /**
         * end_time and start_time get no format or ordering check here.
         */
        private String end_time;
        /**
         * Independent of the outer goods_id, so setting one does not update the other.
         */
        private String goods_id;
        private String user_limit;
        private String start_time;

        public String getLimit_number() {
            return limit_number;
        }

        public void setLimit_number(String limit_number) {
            this.limit_number = limit_number;
        }

        public String getAlready_number() {
            return already_number;
        }

        public void setAlready_number(String already_number) {
            this.already_number = already_number;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getGroup_price() {
            return group_price;
        }

        public void setGroup_price(String group_price) {
            this.group_price = group_price;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getUser_limit() {
            return user_limit;
        }

        public void setUser_limit(String user_limit) {
            this.user_limit = user_limit;
        }
    }
}
