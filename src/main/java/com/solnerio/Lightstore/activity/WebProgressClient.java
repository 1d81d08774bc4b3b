/*
 * Drives a progress dialog while WebActivity's page loads, and turns goods links into native
 * screens. Each loaded resource bumps the activity's counter: the dialog shows for the first three
 * resources and is removed from the fourth on, and page finish removes it too.
 */
package com.solnerio.Lightstore.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 精品汇页面progress加载
 */
class WebProgressClient extends WebViewClient {

  final WebActivity activity;

  WebProgressClient(WebActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLoadResource(WebView view, String url) {
    activity.loadedResourceCount++;
    if (activity.loadedResourceCount < 4) {
      activity.showProgressDialog(activity);
    } else if (activity.loadedResourceCount >= 4) {
      activity.removeProgressDialog();
    }
    super.onLoadResource(view, url);
  }

  @Override
  public void onPageStarted(WebView view, String url, Bitmap favicon) {
  }

  @Override
  public void onPageFinished(WebView view, String url) {
    activity.removeProgressDialog();
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView view, String url) {
    // Every URL returns true, so the WebView itself never navigates; a URL containing goods- opens
    // GooddescriptionActivity with the last run of digits as goodsId, e.g. goods-123.html gives
    // 123.
    if (url.contains("goods-")) {
      String goods_id = "";
      Pattern pattern = Pattern.compile("[0-9]{1,}");
      Matcher matcher = pattern.matcher(url);
      while (matcher.find()) {
        goods_id = matcher.group();
      }
      Intent intent = new Intent(activity, GooddescriptionActivity.class);
      intent.putExtra("goodsId", goods_id);
      activity.startActivity(intent);
      return true;
    } else {
      return true;
    }
  }

}
