/*
 * Sits between GoodsRepository.getDescription and its caller, so the caller receives a
 * GoodsInfoModulebean with the goods-detail fields, prices and sales counts instead of the api's
 * GoodsInfobean.
 */
package com.solnerio.Lightstore.contentprovider;

import com.solnerio.Lightstore.apis.mlldescription.bean.GoodsInfobean;
import com.solnerio.Lightstore.contentprovider.module.GoodsInfoModulebean;
import com.solnerio.sdk.bean.ResponseBean;
import com.solnerio.sdk.intercallback.HttpCallBack;

/**
 * Adapter: casts data.data to GoodsInfobean, copies its fields into GoodsInfoModulebean and
 * forwards the same ResponseBean. Errors go on to the wrapped callback unchanged.
 */
class GoodsInfoCallback implements HttpCallBack {
	final GoodsRepository repository;
	final HttpCallBack callback;

	GoodsInfoCallback(GoodsRepository repository, HttpCallBack callback) {
		this.repository = repository;
		this.callback = callback;
	}

	@Override
	public void onSuccess(ResponseBean data) {
		// A data.data of another type makes this cast throw ClassCastException, and a null one
		// makes the first getter call below throw NullPointerException.
		GoodsInfobean goodsInfo = (GoodsInfobean) data.data;

		// Each of the seventeen fields is copied by its matching getter and setter with no
		// conversion; a field added to GoodsInfobean reaches callers only once a setter call for
		// it is added here.
		GoodsInfoModulebean goodsInfoModulebean = new GoodsInfoModulebean();
		goodsInfoModulebean.setClick_count(goodsInfo.getClick_count());
		goodsInfoModulebean.setGoods_id(goodsInfo.getGoods_id());
		goodsInfoModulebean.setGoods_img(goodsInfo.getGoods_img());
		goodsInfoModulebean.setGoods_number(goodsInfo.getGoods_number());
		goodsInfoModulebean.setGoods_url(goodsInfo.getGoods_url());
		goodsInfoModulebean.setMarket_price(goodsInfo.getMarket_price());
		goodsInfoModulebean.setMaster_goods_name(goodsInfo.getMaster_goods_name());
		goodsInfoModulebean.setNo_water_565(goodsInfo.getNo_water_565());
		goodsInfoModulebean.setPromote_price(goodsInfo.getPromote_price());
		goodsInfoModulebean.setWater_1024(goodsInfo.getWater_1024());
		goodsInfoModulebean.setGoods_name(goodsInfo.getGoods_name());
		goodsInfoModulebean.setTotal_sold_yes_count(goodsInfo.getTotal_sold_yes_count());
		goodsInfoModulebean.setBrand_name(goodsInfo.getBrand_name());
		goodsInfoModulebean.setStyle_name(goodsInfo.getStyle_name());
		goodsInfoModulebean.setShop_price(goodsInfo.getShop_price());
		goodsInfoModulebean.setShow_price(goodsInfo.getShow_price());
		goodsInfoModulebean.setGroupBuy(goodsInfo.getGroupBuy());

		// The same ResponseBean object goes on, so anything else it carries is unchanged.
		data.data = goodsInfoModulebean;
		callback.onSuccess(data);
	}

	@Override
	public void onError(ResponseBean data) {
		callback.onError(data);
	}
}
