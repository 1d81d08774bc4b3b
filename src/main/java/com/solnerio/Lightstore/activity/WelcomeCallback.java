/*
 * Handles the welcome-screen request: on success the returned DescBean is stored in
 * AppDataManager, on error a toast reports the failed server connection, and both paths then call
 * startFadeIn so the screen moves on either way.
 */
package com.solnerio.Lightstore.activity;

import android.widget.Toast;

import com.solnerio.Lightstore.apis.DescBean;
import com.solnerio.Lightstore.util.AppDataManager;
import com.solnerio.sdk.bean.ResponseBean;
import com.solnerio.sdk.intercallback.HttpCallBack;

class WelcomeCallback implements HttpCallBack {

  final WelcomeActivity activity;

  WelcomeCallback(
      WelcomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(ResponseBean responseBean) {
    DescBean bean = (DescBean) responseBean.data;
    AppDataManager.getInstance().setDescBean(bean);
    activity.startFadeIn();
  }

  @Override
  public void onError(ResponseBean responseBean) {
    Toast.makeText(activity, "服务器连接失败", Toast.LENGTH_LONG).show();
    activity.startFadeIn();
  }
}
