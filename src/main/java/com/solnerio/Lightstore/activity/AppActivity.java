/*
 * Shows the page named by the "url" intent extra in a WebView with JavaScript enabled. The back
 * key steps back through the WebView history before it leaves the activity. A pull on the
 * SwipeRefreshLayout reloads the page and, 2000 ms later, runs an AppRefreshRunnable that is
 * handed this activity.
 */
package com.solnerio.Lightstore.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.solnerio.Lightstore.BaseActivity;
import com.solnerio.Lightstore.R;

public class AppActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

	private ImageView backButton;
	private WebView webView;

	SwipeRefreshLayout refreshLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_home_layout);
		String url = getIntent().getStringExtra("url");
		backButton = (ImageView) findViewById(R.id.light_back);
		backButton.setVisibility(View.VISIBLE);

		refreshLayout = (SwipeRefreshLayout) findViewById(R.id.srl);
		refreshLayout.setOnRefreshListener(this);

		webView = (WebView) findViewById(R.id.xWalk);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.loadUrl(url);
		// The client is set after loadUrl has already been called.
		webView.setWebViewClient(new ApkLinkWebViewClient(this));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean isHandled = true;
		// Back is consumed only while the WebView has history. Other keys, and back on the first
		// page, go to the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
			webView.goBack();
		} else {
			isHandled = super.onKeyDown(keyCode, event);
		}
		return isHandled;
	}

	public void back(View view) {
		finish();
	}

	@Override
	public void onRefresh() {

		webView.reload();

		// new Handler() binds to the looper of the calling thread, which is the UI thread for
		// refresh callbacks. The reload itself is not awaited; the runnable fires on a fixed 2000
		// ms delay.
		new Handler().postDelayed(new AppRefreshRunnable(this), 2000);
	}

}
