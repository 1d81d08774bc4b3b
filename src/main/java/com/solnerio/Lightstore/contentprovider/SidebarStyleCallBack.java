/*
 * Last step of the sidebar's style-switch chain: it pairs the style response with the goods info
 * carried over from the detail step and binds both into the sidebar without rebuilding the radio
 * groups. Errors are ignored.
 */
package com.solnerio.Lightstore.contentprovider;

import com.solnerio.Lightstore.contentprovider.module.GoodsInfoModulebean;
import com.solnerio.Lightstore.contentprovider.module.GoodsStyleModuleBean;
import com.solnerio.sdk.bean.ResponseBean;
import com.solnerio.sdk.intercallback.HttpCallBack;

final class SidebarStyleCallBack implements HttpCallBack {

   final GoodsSidebar sidebar;
   final GoodsInfoModulebean goodsInfo;
   SidebarStyleCallBack(GoodsSidebar sidebar,GoodsInfoModulebean goodsInfo) {
      this.sidebar = sidebar;
      this.goodsInfo = goodsInfo;
   }
   
   @Override
   public void onSuccess(ResponseBean bean) {
      GoodsStyleModuleBean styleBean = (GoodsStyleModuleBean) bean.data;
      // A null style payload makes bind return early, so the sidebar keeps its previous content.
      sidebar.bind(styleBean, goodsInfo, false);  //只更新需要变更的参数  
   }

   @Override
   public void onError(ResponseBean beanerrow) {
      
   }

}
