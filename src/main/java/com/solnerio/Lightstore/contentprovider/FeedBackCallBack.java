/*
 * Sits between the feedback request and the caller's HttpCallBack, passing each outcome straight
 * on to the wrapped callback and casting the success payload to MesssageBean on the way.
 */
package com.solnerio.Lightstore.contentprovider;

import com.solnerio.Lightstore.apis.MesssageBean;
import com.solnerio.sdk.bean.ResponseBean;
import com.solnerio.sdk.intercallback.HttpCallBack;

final class FeedBackCallBack implements HttpCallBack {
  
   final FeedBackManager manager;
   final HttpCallBack callBack;
   
   FeedBackCallBack(FeedBackManager manager,HttpCallBack callBack) {
      this.manager = manager;
      this.callBack = callBack;
   }

   @Override
   public void onSuccess(ResponseBean bean) {
      // If data is a non-null object of another type, the cast throws ClassCastException before
      // the caller is told anything.
      bean.data = (MesssageBean)bean.data;
      callBack.onSuccess(bean);
   }

   @Override
   public void onError(ResponseBean beanerrow) {
      callBack.onError(beanerrow);
   }

}
