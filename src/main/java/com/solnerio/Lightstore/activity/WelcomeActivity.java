/*
 * Splash screen: onCreate shows the welcome layout, opens the MLLCache for this context and asks
 * AppConfigLoader to fetch the app config under the APP_CONFIG flag, with WelcomeCallback
 * receiving the result. startFadeIn plays the alpha animation on the root view and registers
 * DelayedStart as its listener; it is package-visible and not called within this class.
 */
package com.solnerio.Lightstore.activity;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.solnerio.Lightstore.BaseActivity;
import com.solnerio.Lightstore.R;
import com.solnerio.Lightstore.contentprovider.AppConfigLoader;
import com.solnerio.sdk.cache.MLLCache;
import com.solnerio.sdk.intercallback.HttpCallBack;

/**
 * This class is used to fetch configuration
 * 
 */
public class WelcomeActivity extends BaseActivity {
	private HttpCallBack configCallback = new WelcomeCallback(this);
	private MLLCache cache;
	private View rootView;
	private Animation alphaAnimation;
	/**
	 * Package-visible static delay of 1000 ms; it is not read within this class.
	 */
	static int splashDelay = 1000;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Fetch configuration
		rootView = View.inflate(this, R.layout.welcome, null);
		setContentView(rootView);
		cache = MLLCache.get(this);
		fetchConfig();

	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	final void startFadeIn() {
		alphaAnimation = AnimationUtils.loadAnimation(this, R.anim.alpha);
		rootView.startAnimation(alphaAnimation);
		alphaAnimation.setAnimationListener(new DelayedStart(this));
	}

	// Fetch configuration from service.
	private void fetchConfig() {
		new AppConfigLoader(this)
				.loadAppConfig(
						"http://api.store.example/mll_api/api/ad_common_api?ad_code=Android_dsapp_config&jjj226",
						"APP_CONFIG", configCallback);
	}

}
