/*
 * Full-screen WebView that loads the URL passed in the urlKey extra, with JavaScript and zoom
 * turned on and a WebProgressClient attached. onCreate reads the extras, finds the views and
 * configures the WebView before it loads, because loadPage needs both url and webView set. The
 * back key walks the WebView's history before leaving the activity.
 */
package com.solnerio.Lightstore.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import com.solnerio.Lightstore.BaseActivity;
import com.solnerio.Lightstore.R;
import com.solnerio.Lightstore.widget.TitleBar;
import com.solnerio.sdk.utils.NetWorkUtils;
import com.umeng.analytics.MobclickAgent;

public class WebActivity extends BaseActivity implements
		DialogInterface.OnCancelListener {
	public static final String URL_DETAIL_EXTRA = "urlDetail";
	private String detailUrl;
	public static final String URL_KEY_EXTRA = "urlKey";
	private String url;
	private WebView webView;
	private View titleView;
	private TitleBar titleBar;
	int loadedResourceCount = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_web);
		initParams();
		initViews();
		initListeners();
		loadPage();
	}

	@Override
	protected void initParams() {
		super.initParams();
		Intent intent = getIntent();
		url = intent.getStringExtra(URL_KEY_EXTRA);
		// detailUrl is read from the urlDetail extra, but loadPage loads only url.
		detailUrl = intent.getStringExtra(URL_DETAIL_EXTRA);
	}

	@Override
	protected void initViews() {
		super.initViews();

		webView = (WebView) findViewById(R.id.wb_view);
		titleView = findViewById(R.id.title_view);
		titleBar = new TitleBar(this, titleView);
	}

	@Override
	protected void initListeners() {
		super.initListeners();
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setSupportZoom(true);
		webView.getSettings().setBuiltInZoomControls(true);
		// A wide viewport together with overview mode makes the page open zoomed out to fit the
		// screen width.
		webView.getSettings().setUseWideViewPort(true);
		webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		webView.getSettings().setLoadWithOverviewMode(true);

		// Page events go to WebProgressClient, which is given this activity.
		webView.setWebViewClient(new WebProgressClient(this));
	}

	private void loadPage() {
		// With no connection a short toast is shown and nothing is loaded; nothing in this class
		// retries later.
		if (!NetWorkUtils.isConnected(getApplicationContext())) {
			Toast.makeText(getApplicationContext(), getString(R.string.no_net),
					Toast.LENGTH_SHORT).show();
		} else {
			webView.loadUrl(url);
		}
	}

	// 点击返回键
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back goes to the previous page while the WebView has history; at its first page the key
		// goes to the default handling.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			webView.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onCancel(DialogInterface dialog) {

	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}
	
	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	public void back(View view) {
		finish();
	}
}
