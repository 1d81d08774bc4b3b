/*
 * Steps the home fragment's WebView back one page and hides the back button once no earlier page
 * remains.
 */
package com.solnerio.Lightstore.fragment;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final HomeFragment owner;

    BackClickListener(HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.webView.goBack();
        // Checked after goBack, so the button hides as soon as the page just reached is the first
        // in history.
        if(!owner.webView.canGoBack()) {
            owner.backButton.setVisibility(View.INVISIBLE);
        }
    }
}
