/*
 * Chrome client for the home WebView; its alert and confirm overrides pass straight to the default
 * WebChromeClient handling.
 */
package com.solnerio.Lightstore.fragment;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class HomeChromeClient extends WebChromeClient {
    final HomeFragment owner;

    HomeChromeClient(HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message,
                             JsResult result) {
        // Returns the base result, which leaves the WebView's standard alert handling in place.
        return super.onJsAlert(view, url, message, result);
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message,
                               JsResult result) {
        // Same for confirm dialogs: the base result decides, so the page sees the default confirm
        // behaviour.
        return super.onJsConfirm(view, url, message, result);
    }
}
