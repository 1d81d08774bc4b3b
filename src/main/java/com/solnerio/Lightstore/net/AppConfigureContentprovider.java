/*
 * Passes requests straight through to one AppConfigureApi built in the constructor and shared by
 * every getAppConfig call. Its callback forwards each success or error ResponseBean unchanged to
 * the caller's listener.
 */
package com.solnerio.lightstore.net;

import android.content.Context;

import com.solnerio.sdk.bean.ResponseBean;
import com.solnerio.sdk.intercallback.HttpCallBack;

public class AppConfigureContentprovider {
	
	

    AppConfigureApi appConfigureApi;
    public AppConfigureContentprovider(Context context) {
        appConfigureApi=new AppConfigureApi(context);
    }
    
    
	
	public void getAppConfig(String url,String flagId,final HttpCallBack listDate) {
		
 
		
		appConfigureApi.getAppConfig(url,flagId,
	
				new HttpCallBack() {
					@Override
					public void onSuccess(ResponseBean responseBean) {
						listDate.onSuccess(responseBean);
					}

					@Override
					public void onError(ResponseBean responseBean) {
						listDate.onError(responseBean);

					}
				});

	}

	

}
