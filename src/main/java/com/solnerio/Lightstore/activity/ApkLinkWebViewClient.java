/*
 * Routes link clicks inside a WebView: any URL containing ".apk" anywhere in it is handed to the
 * system as an ACTION_VIEW intent started from the owning AppActivity, and every other URL is
 * loaded in the same WebView.
 */
package com.solnerio.Lightstore.activity;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class ApkLinkWebViewClient extends WebViewClient {
    final AppActivity activity;

    ApkLinkWebViewClient(AppActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Log.d("uuuuuuu", url);
        if (url.contains(".apk")) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            activity.startActivity(intent);
        } else {
            view.loadUrl(url);
        }
        // Returning true in both branches tells the WebView that this client has handled the URL
        // itself.
        return true;
    }

}
