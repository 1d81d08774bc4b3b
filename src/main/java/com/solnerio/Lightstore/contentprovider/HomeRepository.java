package com.solnerio.Lightstore.contentprovider;

import android.content.Context;

import com.solnerio.Lightstore.apis.HomeApi;
import com.solnerio.sdk.bean.ResponseBean;
import com.solnerio.sdk.intercallback.HttpCallBack;

/**
 * Forwards home-screen lookups to HomeApi through callback wrappers that, unlike the goods
 * wrappers, pass errors on too.
 */
public class HomeRepository {
	HomeApi api;

	public HomeRepository(Context context) {
		api = new HomeApi(context);
	}

	public void getMatchGoods(String goods_info, String flagId, HttpCallBack callback) {
		ResponseBean responseBean = new ResponseBean();
		responseBean.flagId = flagId;
		api.getmatchGooods(goods_info, flagId, new MatchGoodsCallback(this, callback));
	}

	/**
	 * flagId comes first here but second in getMatchGoods; it is passed to the api as given.
	 */
	public void getSeekSimilarity(String flagId, String goods_info, String store_type, String top, HttpCallBack callback) {
		ResponseBean responseBean = new ResponseBean();
		responseBean.flagId = flagId;
		api.getSeekSimilarity(flagId, goods_info, store_type, top, new SeekSimilarityCallback(this, callback));
	}

}
