/*
 * Sends user feedback through one UserCinterApi, created from the constructor's context and reused
 * by every submitFeedBack call.
 */
package com.solnerio.Lightstore.contentprovider;

import android.content.Context;

import com.solnerio.Lightstore.contentprovider.module.UserCinterApi;
import com.solnerio.sdk.intercallback.HttpCallBack;

public class FeedBackManager {

   UserCinterApi api;
   public FeedBackManager(Context context) {
      api = new UserCinterApi(context);
   }

   /**
    * httpCallBack is wrapped in FeedBackCallBack, which hands on both outcomes.
    */
   public void submitFeedBack(String userId,String content,String type,HttpCallBack httpCallBack) {
      // The arguments go through unchanged, in the order userId, content, type; nothing here
      // checks them for null or empty.
      api.feedBack(userId, content,type,new FeedBackCallBack(this,httpCallBack));
   }
}
