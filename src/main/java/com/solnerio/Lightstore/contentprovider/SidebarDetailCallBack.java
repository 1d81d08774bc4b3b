/*
 * First response handler of the sidebar's style-switch chain: a non-null goods info starts the
 * type request through loadGoodsType, while a null payload or an error ends the chain and leaves
 * the sidebar unchanged.
 */
package com.solnerio.Lightstore.contentprovider;

import com.solnerio.Lightstore.contentprovider.module.GoodsInfoModulebean;
import com.solnerio.sdk.bean.ResponseBean;
import com.solnerio.sdk.intercallback.HttpCallBack;

final class SidebarDetailCallBack implements HttpCallBack {

   final GoodsSidebar sidebar;

   SidebarDetailCallBack(GoodsSidebar sidebar) {
      this.sidebar = sidebar;
   }
   
   @Override
   public void onSuccess(ResponseBean bean) {
      GoodsInfoModulebean mbean = (GoodsInfoModulebean) bean.data;
      if(mbean!=null) {
          sidebar.loadGoodsType(mbean);
       }
   }

   @Override
   public void onError(ResponseBean beanerrow) {
      
   }
}
