/*
 * Shows and hides a pager page's progress bar during the first image load that
 * GoodsImagePagerAdapter.buildPages starts for that page. It has the same effect as
 * FallbackPageLoadListener, which is used only when this first attempt throws OutOfMemoryError.
 */
package com.solnerio.Lightstore.adapter;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/** 第一次载入页面的加载监听器 */
class FirstPageLoadListener implements ImageLoadingListener {
    final GoodsImagePagerAdapter owner;
    /**
     * This is the array from GoodsImagePagerAdapter.createPageViews, in the order {page root,
     * image view, progress bar}. Only index 2 is used here, so that order must not change.
     */
    final View[] views;
    FirstPageLoadListener(GoodsImagePagerAdapter owner,View[] views){
        this.owner=owner;
        this.views=views;
    }
    @Override
    public void onLoadingStarted(String imageUri, View view) {
        // This shows the bar, and every other callback here hides it.
        views[2].setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        views[2].setVisibility(View.GONE);

    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        views[2].setVisibility(View.GONE);
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
        views[2].setVisibility(View.GONE);

    }
}
