/*
 * Passes a config request for the given url and flag id to AppConfigureApi, wrapping the caller's
 * callback in a ForwardingCallBack bound to this loader.
 */
package com.solnerio.Lightstore.contentprovider;

import android.content.Context;

import com.solnerio.Lightstore.apis.AppConfigureApi;
import com.solnerio.sdk.intercallback.HttpCallBack;

public class AppConfigLoader{
	AppConfigureApi api;
	public AppConfigLoader(Context context) {
		api=new AppConfigureApi(context);
	}
	public void loadAppConfig(String url,String flagId,HttpCallBack callBack){
		api.getAppConfig(url, flagId, new ForwardingCallBack(this,callBack));
	}
	
}
