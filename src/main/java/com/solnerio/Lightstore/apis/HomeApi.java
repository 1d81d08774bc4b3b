/*
 * Fetches goods data for the home screens with plain GET requests and reports through
 * HttpCallBack, using a ResponseBean tagged by flagId. Matching goods are looked up first in the
 * goodsCache store, keyed by the full request URL, and are fetched and cached only on a miss.
 * Similar goods are always fetched; their result is written to the same store, but this class does
 * not read it back. Failures fill in status, body, headers and throwable and go to onError.
 */
package com.solnerio.Lightstore.apis;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.TextHttpResponseHandler;
import com.solnerio.Lightstore.UILApplication;
import com.solnerio.Lightstore.apis.mlldescription.bean.MyBean;
import com.solnerio.Lightstore.contentprovider.module.MatcjGoodsBean;
import com.solnerio.Lightstore.contentprovider.module.YouLikeBean;
import com.solnerio.sdk.bean.ResponseBean;
import com.solnerio.sdk.cache.MLLCache;
import com.solnerio.sdk.intercallback.HttpCallBack;
import com.solnerio.sdk.utils.LogUtil;

import java.util.List;

import org.apache.http.Header;

public class HomeApi {
	protected final String TAG = "HomeApi";
	private MLLCache mllCache;

	Context mContext;
	MLLCache goodsCache;

	private Gson gson;

	public HomeApi(Context mContext) {
		mllCache = MLLCache.get(mContext, "MLL_CACHE");
		this.mContext = mContext;
		gson = UILApplication.getInstance().gson;
	     goodsCache = MLLCache.get(mContext,
	    		 "get_match_or_gooods");
	}

	
	
	/**
	 * 找搭配
	 * @param goodsId
	 * @param flagId
	 * @param back
	 */
	public void getmatchGooods(final String goodsId,final String flagId, final HttpCallBack back) {

		 final ResponseBean bean = new ResponseBean();
		bean.flagId = flagId;
		final String url = "http://www.furniture-store.example/mll_api/api/new_goodsTuijian?goods_id=" + goodsId;

		// The key holds the goods id, so each goods id has its own cache entry; a hit calls
		// onSuccess synchronously with isFromCache set to 1, before this method returns.
		MyBean    myBean  = (MyBean) goodsCache.getAsObject(url);
		if(myBean!=null){
			bean.data = myBean;
			bean.isFromCache = 1;
			back.onSuccess(bean);
		}else{
			// A new AsyncHttpClient is created for each request.
			AsyncHttpClient  client = new AsyncHttpClient();
			client.get(url, null, new TextHttpResponseHandler() {

				@Override
				public void onSuccess(int statusCode, Header[] headers, String responseString) {
					LogUtil.d(mContext, TAG, "====http：>找搭配"+responseString, true);
					// TypeToken keeps the List<MatcjGoodsBean> element type, which a plain class
					// literal would lose to erasure.
					List<MatcjGoodsBean> list  = gson.fromJson(responseString, new TypeToken<List<MatcjGoodsBean>>() {}.getType());
				   
					MyBean myBean = new MyBean();
					myBean.setLit(list);
					bean.data = myBean;
					// Caching the wrapped MyBean after a fetch lets the next call with the same
					// goodsId take the cache branch above.
					goodsCache.put(url,myBean );

					back.onSuccess(bean);
				}

				@Override
				public void onFailure(int statusCode, Header[] headers, String responseString,
                      Throwable throwable) {	
					bean.code = statusCode;
					bean.errorMsg = responseString;
					bean.headers = headers;
					bean.throwable = throwable;		
					back.onError(bean);
				}
			});
		}
		
	}

	
	/**
	 * 相似 猜你喜欢
	 * @param flagId
	 * @param goodsId
	 * @param pageSize
	 * @param startPage
	 * @param back
	 */
	public void getSeekSimilarity(final  String flagId,String goodsId, final String pageSize, final String startPage,
			final HttpCallBack back) {
		final ResponseBean bean=new ResponseBean();
		bean.flagId=flagId;
		
		// pageSize and startPage are sent as given, so each distinct combination forms a different
		// cache key below.
		final String url="http://www.furniture-store.example/app?goods_id=" + goodsId + "&pageSize=" + pageSize + "&startPage=" + startPage;
		AsyncHttpClient  client = new AsyncHttpClient();
		client.get(url, null, new TextHttpResponseHandler() {

			@Override
			public void onSuccess(int statusCode, Header[] headers, String responseString) {
				LogUtil.d(mContext, TAG, "====http：>猜你喜欢"+responseString, true);
				YouLikeBean list=gson.fromJson(responseString, YouLikeBean.class);
				    
				bean.data=list;
				goodsCache.put(url,list);
				back.onSuccess(bean);
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, String responseString,
					Throwable throwable) {
				bean.code=statusCode;
				bean.errorMsg=responseString;
				bean.headers=headers;
				bean.throwable=throwable;
				back.onError(bean);	
			}
		});
    }
	
}
