/*
 * Posts to the given URL and parses the JSON reply as AppConfigBean. It then takes the desc string
 * of the first Android_dsapp_config entry and parses that string again as DescBean. The result
 * goes to the HttpCallBack inside a ResponseBean tagged with the caller's flagId. Parsing
 * exceptions take the same path as HTTP failures, so each request ends in exactly one onSuccess or
 * onError.
 */
package com.solnerio.lightstore.net;

import android.content.Context;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.TextHttpResponseHandler;
import com.solnerio.UILApplication;
import com.solnerio.Utils.HttpUtil;
import com.solnerio.lightstore.bean.AppConfigBean;
import com.solnerio.lightstore.bean.DescBean;
import com.solnerio.sdk.bean.ResponseBean;
import com.solnerio.sdk.intercallback.HttpCallBack;

import org.apache.http.Header;

public class AppConfigureApi {
	
	
	
	protected final String TAG = "AppConfigureApi";

	public AppConfigureApi(Context context) {

	}

	/**
	 * 加载app配置信息
	 */
	public void getAppConfig(String url,
			String flagId,
			final HttpCallBack baseDate) {
		// One bean per request, captured by both handler methods, so either outcome reports the
		// same flagId.
		final ResponseBean responseBean = new ResponseBean();
		responseBean.flagId = flagId;
		AsyncHttpClient client = HttpUtil.getClient();
		client.post(url, null, new TextHttpResponseHandler() {

			@Override
			public void onSuccess(int statusCode, Header[] headers,
					String response) {
				Gson gson = UILApplication.getInstance().gson;
				System.out.println(response);
				try {
					  AppConfigBean appConfigBean=gson.fromJson(response, AppConfigBean.class);
					  String desc=appConfigBean.getAndroid_dsapp_config().get(0).getDesc();
				  
					  DescBean  descBean=	gson.fromJson(desc, DescBean.class);
					  responseBean.data=descBean;
				} catch (Exception e) {
					// A missing or empty config list lands here with the success status code and
					// raw body; return stops onSuccess firing too.
					onFailure(statusCode, headers, response, e);
					return;
				}
				
				 baseDate.onSuccess(responseBean);
			}

			@Override
			public void onFailure(int statusCode, Header[] headers,
					String content, Throwable error) {
				responseBean.code = statusCode;
			    responseBean.errorMsg=content;
				responseBean.headers=headers;
				baseDate.onError(responseBean);
			}
		});
	}
	
	
	
	
}
