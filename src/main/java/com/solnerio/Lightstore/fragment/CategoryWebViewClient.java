/*
 * Decides which links the category WebView handles. Goods links that LinkRouter recognises open
 * GooddescriptionActivity.
 */
package com.solnerio.Lightstore.fragment;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.solnerio.Lightstore.activity.GooddescriptionActivity;
import com.solnerio.Lightstore.util.LinkRouter;

class CategoryWebViewClient extends WebViewClient {
    final CategoryFragment owner;

    CategoryWebViewClient(CategoryFragment owner) {
        this.owner = owner;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.contains("store.example/category-dengshizhaoming/")) {
            // 分类页链接交给WebView自己加载
            return false;
        } else if (LinkRouter.parseGoodsLink(url) != null) {
            LinkRouter.openLink(owner.getActivity(), url, GooddescriptionActivity.class);
        }
        // Returning true stops the WebView loading the link, so any link that is neither a
        // category nor a goods link does nothing.
        return true;
    }
}
