/*
 * HttpCallBack that relays success and error responses, unaltered, to the callback given at
 * construction, so the caller sees exactly what the request layer produced.
 */
package com.solnerio.Lightstore.contentprovider;

import com.solnerio.sdk.bean.ResponseBean;
import com.solnerio.sdk.intercallback.HttpCallBack;

final class ForwardingCallBack implements HttpCallBack {

   final AppConfigLoader target;
   final HttpCallBack callBack;

   ForwardingCallBack(AppConfigLoader target,HttpCallBack callBack) {
      this.target = target;
      this.callBack = callBack;
   }
   
   @Override
   public void onSuccess(ResponseBean bean) {
      callBack.onSuccess(bean);
   }

   @Override
   public void onError(ResponseBean beanerrow) {
      callBack.onError(beanerrow);
   }

}
