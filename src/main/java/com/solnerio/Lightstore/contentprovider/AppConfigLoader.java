package com.solnerio.Lightstore.contentprovider;

import android.content.Context;

import com.solnerio.Lightstore.apis.AppConfigureApi;
import com.solnerio.sdk.intercallback.HttpCallBack;

public class AppConfigLoader{
	AppConfigureApi api;
	public AppConfigLoader(Context context) {
		api=new AppConfigureApi(context);
	}
	public void loadAppConfig(String longitude,String latitude,HttpCallBack callBack){
		// The caller's callback is wrapped in ForwardingCallBack together with this loader.
		api.getAppConfig(longitude, latitude, new ForwardingCallBack(this,callBack));
	}
	
}
