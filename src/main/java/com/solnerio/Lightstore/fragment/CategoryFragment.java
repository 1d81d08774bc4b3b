/*
 * Shows the category page in a WebView inside a pull-to-refresh layout. The views are set up only
 * when a network connection exists at creation; otherwise refreshLayout and webView stay null. The
 * page URL comes from the second AppDataManager page entry when it has one, otherwise from a fixed
 * fallback address. Links go through CategoryWebViewClient, and a refresh reloads the page, then
 * CategoryRefreshTask clears the spinner two seconds later.
 */
package com.solnerio.Lightstore.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.solnerio.Lightstore.R;
import com.solnerio.Lightstore.util.AppDataManager;
import com.solnerio.sdk.utils.NetWorkUtils;

public class CategoryFragment extends Fragment implements
		SwipeRefreshLayout.OnRefreshListener {

	private View rootView;
	/**
	 * Package-private so CategoryRefreshTask can stop its spinner.
	 */
	SwipeRefreshLayout refreshLayout;
	private WebView webView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		rootView = inflater.inflate(
				R.layout.fragment_category_layout, container,
				false);
		initWebView();
		return rootView;
	}

	private void initWebView() {
        if(NetWorkUtils.isConnected(getActivity())) {
            refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.srl);
            refreshLayout.setOnRefreshListener(this);
            webView = (WebView) rootView.findViewById(R.id.xWalk);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setUserAgentString("Mozilla/5.0 (Linux; U; Android 4.3; en-us; SM-N900T Build/JSS15J) AppleWebKit/534.30 (KHTML, like Gecko) Version/4.0 Mobile Safari/534.30 in_app");
            // Index 1 is read here, while HomeFragment reads index 0 of the same list.
            if (AppDataManager.getInstance().getPages() != null
                    && AppDataManager.getInstance().getPages().get(1).getPageUrl() != null) {
				webView.loadUrl(AppDataManager.getInstance().getPages().get(1).getPageUrl());
			} else {
				webView.loadUrl("http://m.store.example/category-dengshizhaoming/");
			}
            // Set after loadUrl, so link routing applies to the links the loaded page follows.
            webView.setWebViewClient(new CategoryWebViewClient(this));
        }
	}

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
	public void onRefresh() {
		webView.reload();
		// The spinner is cleared on a fixed 2000 ms timer, whatever the load progress.
		new Handler().postDelayed(new CategoryRefreshTask(this), 2000);
	}
}
