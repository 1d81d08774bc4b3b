package com.solnerio.Lightstore.contentprovider;

import android.content.Context;

import com.solnerio.Lightstore.apis.mlldescription.GoodsDescriptionApi;
import com.solnerio.sdk.intercallback.HttpCallBack;

/**
 * Each method forwards to GoodsDescriptionApi and wraps the caller's callback in a per-request
 * adapter that turns the response bean into a module bean before passing it on.
 */
public class GoodsRepository {
	private GoodsDescriptionApi api;

	public GoodsRepository(Context context) {
		api = new GoodsDescriptionApi(context);
	}

	public void getDescription(String token, String goods_id, HttpCallBack callback) {
		api.getGooddescription(token, goods_id, new GoodsInfoCallback(this, callback));
	}

	public void getCoupon(String token, String goods_id, HttpCallBack callback) {
		api.getGooddeCoupon(token, goods_id, new GoodsCouponCallback(this, callback));
	}
	/**
	 * 获取商品新优惠券列表
	 */
	public void getCouponNew(String token, String goods_id, HttpCallBack callback) {
		api.getGooddeCouponNew(token, goods_id, new GoodsCouponNewCallback(this, callback));
	}
	public void getDescriptionImg(String type, String goods_id, HttpCallBack callback) {
		api.getGooddescriptionImg(type, goods_id, new GoodsImgCallback(this, callback));
	}

	public void getReviews(String goods_id, String page, HttpCallBack callback) {
		api.getGooddeReviews(goods_id, page, new GoodsReviewsCallback(this, callback));
	}

	/**
	 * rank and page are ints here, while getReviews takes page as a String.
	 */
	public void getComments(String goods_id, int rank, int page, String content, String user_id, HttpCallBack callback) {
		api.getGoodsCooment(goods_id, rank, page, content, user_id, new GoodsCommentCallback(this, callback));
	}

	public void getTariff(String goods_id, String method, HttpCallBack callback) {
		api.getGoodsTariff(goods_id, method, new GoodsTariffCallback(this, callback));
	}

	public void getType(String mll_token, String goods_id, HttpCallBack callback) {
		api.getGoodsType(mll_token, goods_id, new GoodsTypeCallback(this, callback));
	}

	public void getRecommend(String mll_token, String goods_id, HttpCallBack callback) {
		api.getGoodsRecommend(mll_token, goods_id, new GoodsRecommendCallback(this, callback));
	}

	public void getTypeParams(String o, String goods_id, HttpCallBack callback) {
		api.getGoodsTypeParams(o, goods_id, new GoodsTypeParamsCallback(this, callback));
	}

	/**
	 * The argument order is goods_id then o, the reverse of getTypeParams.
	 */
	public void getStyles(String goods_id, String o, HttpCallBack callback) {
		api.getGoodsStyles(goods_id, o, new GoodsStyleCallback(this, callback));
	}

}
