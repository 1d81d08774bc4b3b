package com.solnerio.Lightstore.contentprovider;

import android.content.Context;

import com.solnerio.Lightstore.apis.HomeApi;
import com.solnerio.sdk.intercallback.HttpCallBack;

/**
 * Forwards home-screen lookups to HomeApi through callback wrappers that, like the goods
 * wrappers, pass errors on too.
 */
public class HomeRepository {
	HomeApi api;

	public HomeRepository(Context context) {
		api = new HomeApi(context);
	}

	public void getMatchGoods(String goodsId, String flagId, HttpCallBack callback) {
		api.getmatchGooods(goodsId, flagId, new MatchGoodsCallback(this, callback));
	}

	/**
	 * flagId comes first here but second in getMatchGoods; it is passed to the api as given.
	 */
	public void getSeekSimilarity(String flagId, String goodsId, String pageSize, String startPage, HttpCallBack callback) {
		api.getSeekSimilarity(flagId, goodsId, pageSize, startPage, new SeekSimilarityCallback(this, callback));
	}

}
