/*
 * Single entry point for goods-detail requests. Each method forwards its arguments to one
 * GoodsDescriptionApi call and wraps the caller's callback in a matching adapter. On success the
 * adapter replaces data.data with a module bean, or leaves it as it is for comments, before
 * calling the caller back; errors reach the caller unchanged. The api is created once per
 * repository from the given Context.
 */
package com.solnerio.Lightstore.contentprovider;

import android.content.Context;

import com.solnerio.Lightstore.apis.mlldescription.GoodsDescriptionApi;
import com.solnerio.sdk.intercallback.HttpCallBack;

public class GoodsRepository {
	/**
	 * Shared by every request method and built once in the constructor.
	 */
	private GoodsDescriptionApi api;

	public GoodsRepository(Context context) {
		api = new GoodsDescriptionApi(context);
	}

	public void getDescription(String url, String flagId, HttpCallBack callback) {
		api.getGooddescription(url, flagId, new GoodsInfoCallback(this, callback));
	}

	public void getCoupon(String url, String flagId, HttpCallBack callback) {
		api.getGooddeCoupon(url, flagId, new GoodsCouponCallback(this, callback));
	}
	/**
	 * 获取商品新优惠券列表
	 */
	public void getCouponNew(String url, String flagId, HttpCallBack callback) {
		api.getGooddeCouponNew(url, flagId, new GoodsCouponNewCallback(this, callback));
	}
	public void getDescriptionImg(String url, String flagId, HttpCallBack callback) {
		api.getGooddescriptionImg(url, flagId, new GoodsImgCallback(this, callback));
	}

	public void getReviews(String url, String flagId, HttpCallBack callback) {
		api.getGooddeReviews(url, flagId, new GoodsReviewsCallback(this, callback));
	}

	/**
	 * Unlike the other methods, this one takes a goods id and paging arguments instead of a url,
	 * and its adapter leaves data.data exactly as the api returned it.
	 */
	public void getComments(String goodsId, int limitEnd, int limitStart, String slash, String flagId, HttpCallBack callback) {
		api.getGoodsCooment(goodsId, limitEnd, limitStart, slash, flagId, new GoodsCommentCallback(this, callback));
	}

	public void getTariff(String url, String flagId, HttpCallBack callback) {
		api.getGoodsTariff(url, flagId, new GoodsTariffCallback(this, callback));
	}

	public void getType(String url, String flagId, HttpCallBack callback) {
		api.getGoodsType(url, flagId, new GoodsTypeCallback(this, callback));
	}

	public void getRecommend(String url, String flagId, HttpCallBack callback) {
		api.getGoodsRecommend(url, flagId, new GoodsRecommendCallback(this, callback));
	}

	public void getTypeParams(String url, String flagId, HttpCallBack callback) {
		api.getGoodsTypeParams(url, flagId, new GoodsTypeParamsCallback(this, callback));
	}

	public void getStyles(String url, String flagId, HttpCallBack callback) {
		api.getGoodsStyles(url, flagId, new GoodsStyleCallback(this, callback));
	}

}
