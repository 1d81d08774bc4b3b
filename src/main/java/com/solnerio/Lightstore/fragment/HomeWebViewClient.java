/*
 * Routes every link in the home WebView: .apk links go to an external viewer, goods links open
 * GooddescriptionActivity, and all others load in the same WebView. Every branch returns true, so
 * the WebView never loads a link on its own.
 */
package com.solnerio.Lightstore.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.solnerio.Lightstore.activity.GooddescriptionActivity;
import com.solnerio.Lightstore.util.AppDataManager;
import com.solnerio.Lightstore.util.LinkRouter;

class HomeWebViewClient extends WebViewClient {
    final HomeFragment owner;

    HomeWebViewClient(HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Checked first, so a goods link containing .apk still goes to the external viewer.
        if (url.contains(".apk")) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            owner.startActivity(intent);
            return true;
        } else if (LinkRouter.parseGoodsLink(url) != null) {
            LinkRouter.openLink(owner.getActivity(), url, GooddescriptionActivity.class);
            return true;
        } else {
			// A link back to page entry 0 counts as home, so the back button is hidden; any other
			// link shows it.
			if (AppDataManager.getInstance().getPages() != null
					&& url.equals(AppDataManager.getInstance().getPages().get(0).getPageUrl())) {
				view.loadUrl(url);
				owner.backButton.setVisibility(View.INVISIBLE);
			} else {
				owner.webView.loadUrl(url);
				owner.backButton.setVisibility(View.VISIBLE);
			}
           return true;
        }
    }
}
