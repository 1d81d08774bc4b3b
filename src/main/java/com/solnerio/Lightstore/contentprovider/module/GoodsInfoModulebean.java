/*
 * Carries one product's detail fields, all as strings except a nested group-buy object, with
 * paired getters and setters that store values unchanged. The only derived values come from
 * getGoodsUrlFullPath, which prefixes goods_url with a fixed site address, and from toString,
 * which prints every field.
 */
package com.solnerio.Lightstore.contentprovider.module;

import com.solnerio.Lightstore.apis.BaseBean;
import com.solnerio.Lightstore.apis.mlldescription.bean.GoodsInfobean;

public class GoodsInfoModulebean extends BaseBean{

    private static final long serialVersionUID = 1L;

    /**
     * Typed as the nested GroupBuy class of GoodsInfobean, so this bean depends on that class's
     * shape; toString prints it through its own toString.
     */
    private GoodsInfobean.GroupBuy groupBuy;


    /**
     * Prices, counts and ids are kept as strings, so any arithmetic or comparison needs parsing by
     * the caller, and a value that was never set stays null.
     */
    private String show_price;
    private String goods_id;
    private String click_count;
    private String goods_number;
    private String market_price;
    private String shop_price;
    private String promote_price;
    private String goods_img;
    private String goods_name;
    private String goods_url;
    private String master_goods_name;
    /**
     * water_1024 and no_water_565 are separate strings; nothing here derives one from the other,
     * so each must be set on its own.
     */
    private String water_1024;
    private String no_water_565;
    private String total_sold_yes_count;
    private String style_name;
    private String brand_name;



    /**
     * Returns the held GroupBuy object itself, so changes made through it alter this bean's state.
     */
    public GoodsInfobean.GroupBuy getGroupBuy() {
        return groupBuy;
    }

    public void setGroupBuy(GoodsInfobean.GroupBuy groupBuy) {
        this.groupBuy = groupBuy;
    }



    public String getShow_price() {
        return show_price;
    }

    public void setShow_price(String show_price) {
        this.show_price = show_price;
    }



    public String getStyle_name() {
        return style_name;
    }

    public void setStyle_name(String style_name) {
        this.style_name = style_name;
    }



    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }



    public String getTotal_sold_yes_count() {
        return total_sold_yes_count;
    }

    public void setTotal_sold_yes_count(String total_sold_yes_count) {
        this.total_sold_yes_count = total_sold_yes_count;
    }



    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getClick_count() {
        return click_count;
    }

    public void setClick_count(String click_count) {
        this.click_count = click_count;
    }

    public String getGoods_number() {
        return goods_number;
    }

    public void setGoods_number(String goods_number) {
        this.goods_number = goods_number;
    }

    public String getMarket_price() {
        return market_price;
    }

    public void setMarket_price(String market_price) {
        this.market_price = market_price;
    }

    public String getShop_price() {
        return shop_price;
    }

    public void setShop_price(String shop_price) {
        this.shop_price = shop_price;
    }

    public String getPromote_price() {
        return promote_price;
    }

    public void setPromote_price(String promote_price) {
        this.promote_price = promote_price;
    }

    public String getGoods_img() {
        return goods_img;
    }

    public void setGoods_img(String goods_img) {
        this.goods_img = goods_img;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoods_url() {
        return goods_url;
    }

    public void setGoods_url(String goods_url) {
        this.goods_url = goods_url;
    }

    public String getMaster_goods_name() {
        return master_goods_name;
    }

    public void setMaster_goods_name(String master_goods_name) {
        this.master_goods_name = master_goods_name;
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
     * 获取商品详情完整路径
     */
    public String getGoodsUrlFullPath(){
        // Plain concatenation with no checks: for goods_url "goods/12.html" the result is the
        // prefix followed by "goods/12.html". A null goods_url yields the prefix followed by the
        // text "null", and a goods_url that starts with a slash gives a double slash after the
        // prefix's trailing slash.
        return "http://www.shop.example/"+goods_url;
    }

    @Override
    public String toString() {
        // Lists every field, with show_price, shop_price and groupBuy placed at the end rather
        // than in declaration order; string concatenation renders unset fields as null instead of
        // failing.
        return "GoodsInfoModulebean [goods_id=" + goods_id + ", click_count=" + click_count + ", goods_number=" + goods_number + ", market_price=" + market_price + ", promote_price=" + promote_price
                + ", goods_img=" + goods_img + ", goods_name=" + goods_name + ", goods_url=" + goods_url + ", master_goods_name=" + master_goods_name + ", water_1024=" + water_1024 + ", no_water_565="
                + no_water_565 + ", total_sold_yes_count=" + total_sold_yes_count + ", style_name=" + style_name + ", brand_name=" + brand_name+", show_price="+show_price +", shop_price="+shop_price+", groupBuy="+groupBuy+"]";
    }
}
