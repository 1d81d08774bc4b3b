/*
 * Posts to the given URL with no parameters and reports the result through an HttpCallBack,
 * tagging it with flagId. A good response is parsed twice: first as AppConfigBean, and then the
 * desc string of its first entry is parsed again as JSON into a DescBean that is placed in the
 * response's data.
 */
package com.solnerio.Lightstore.apis;

import android.content.Context;

import com.google.gson.Gson;
import com.loopj.android.http.TextHttpResponseHandler;
import com.solnerio.Lightstore.UILApplication;
import com.solnerio.Lightstore.http.AsyncPostClient;
import com.solnerio.sdk.bean.ResponseBean;
import com.solnerio.sdk.intercallback.HttpCallBack;

import org.apache.http.Header;

public class AppConfigureApi {
	protected final String TAG = "AppConfigureApi";

	public AppConfigureApi(Context mContext) {
		
	}
	
	public void getAppConfig(String url,final String flagId, final HttpCallBack callback){
		
		// One ResponseBean is shared by both handler methods and filled by whichever one runs.
		final ResponseBean bean = new ResponseBean();
		bean.flagId = flagId;

		AsyncPostClient.getInstance().post(url, null, 
		new TextHttpResponseHandler() {

			@Override
			public void onSuccess(int statusCode, Header[] headers,
					String responseString) {
				Gson gson = UILApplication.getInstance().gson;
				System.out.println(responseString);
				try {
					AppConfigBean app = gson.fromJson(responseString, AppConfigBean.class);
					// Only the first config entry is read. A body that does not parse, or an empty
					// list, goes to onError.
					Content1Bean content = app.getAndroid_dsapp_config().get(0);
					String desc = content.getDesc();
					DescBean     descBean  = gson.fromJson(desc, DescBean.class);
					bean.data = descBean;
				} catch (Exception e) {
					// Parse failures reuse the failure path, so the callback sees onError with the
					// HTTP status and body; the return keeps onSuccess from also being called.
					onFailure(statusCode, headers, responseString, e);
					return;
				}
				callback.onSuccess(bean);
			
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, String responseString,
					Throwable throwable) {
				bean.code = statusCode;
				bean.errorMsg = responseString;
				bean.headers = headers;
				callback.onError(bean);
			}
		});
    }

}
