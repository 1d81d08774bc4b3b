/*
 * Sends user feedback. feedBack builds form parameters and posts them through the shared
 * AsyncPostClient. It then parses the text reply into a MesssageBean with the application's Gson
 * and reports through one ResponseBean, passed to either onSuccess or onError of the caller's
 * HttpCallBack.
 */
package com.solnerio.Lightstore.contentprovider.module;

import android.content.Context;

import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.solnerio.Lightstore.UILApplication;
import com.solnerio.Lightstore.apis.MesssageBean;
import com.solnerio.Lightstore.http.AsyncPostClient;
import com.solnerio.sdk.bean.ResponseBean;
import com.solnerio.sdk.intercallback.HttpCallBack;

import org.apache.http.Header;

public class UserCinterApi {
	static final String FEEDBACK_URL = "http://api.store.example/mll_api/api/app_feedback";

	/**
	 * The context is not kept and the object has no state, so one instance can send any number of
	 * requests.
	 */
	public UserCinterApi(Context context) {
	}

	/**
	 * Posts a feedback text for a user. A reply whose error is not 0 goes to onError, with its
	 * msg.
	 */
	public void feedBack(String username, String content, String type, final HttpCallBack callback) {
		// One ResponseBean per call is shared by both response callbacks; flagId echoes the type
		// back, letting one callback serve several feedback types.
		final ResponseBean bean = new ResponseBean();
		bean.flagId = type;
		RequestParams params = new RequestParams();
		params.put("username", username);
		params.put("content", content);
		params.put("type", type);
		AsyncPostClient.post(FEEDBACK_URL, params, new TextHttpResponseHandler() {

			@Override
			public void onSuccess(int statusCode, Header[] headers, String responseString) {
				Gson gson = UILApplication.getInstance().gson;
				MesssageBean message = gson.fromJson(responseString, MesssageBean.class);
				// data is filled before the branch, so onError also receives the parsed message
				// when its error is not 0.
				bean.data = message;
				if (message != null && message.getError() == 0) {
					callback.onSuccess(bean);
				} else {
					bean.code = statusCode;
					// If parsing yields null, the raw response text becomes the error message;
					// code stays the HTTP status, so a 200 reply with error 1 reports code 200.
					bean.errorMsg = message == null ? responseString : message.getMsg();
					callback.onError(bean);
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, String responseString,
					Throwable throwable) {
				// Transport failures carry the status, body text, headers and throwable, while
				// data stays null.
				bean.code = statusCode;
				bean.errorMsg = responseString;
				bean.headers = headers;
				bean.throwable = throwable;
				callback.onError(bean);
			}
		});
	}
}
