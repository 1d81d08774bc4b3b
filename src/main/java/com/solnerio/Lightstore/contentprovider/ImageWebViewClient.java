/*
 * Page start and page finish do nothing, and resource loads go to the base implementation, so the
 * WebView behaves as it would with a default client.
 */
package com.solnerio.Lightstore.contentprovider;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class ImageWebViewClient extends WebViewClient {
    
	private final GoodsImageFragment fragment;

	/**
	 * ctor
	 * @param fragment fragment
	 */
	ImageWebViewClient(final GoodsImageFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
    	
    }
    
    @Override
    public void onPageFinished(WebView view, String url) {
    	
    }
    
    @Override
    public void onLoadResource(WebView view, String url) {
    	super.onLoadResource(view, url);
    }
}
