/*
 * Hosts the home page in a WebView with pull-to-refresh and a back button. One shared instance is
 * created statically and returned by getInstance. initViews wires everything only when a network
 * connection exists at creation, loading the first AppDataManager page or a fixed fallback;
 * otherwise only backButton is found and the other views stay null. HomeWebViewClient and
 * BackClickListener use the package-private webView and backButton fields to load links and toggle
 * the button.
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
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.solnerio.Lightstore.R;
import com.solnerio.Lightstore.util.AppDataManager;
import com.solnerio.sdk.utils.NetWorkUtils;

public class HomeFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * These fields are package-private so the helper classes in this package can reach them.
     */
    TextView storeNameView;
    ImageView backButton;
    WebView webView;
    SwipeRefreshLayout refreshLayout;

    private int pageState = 0;
    private View rootView;

    /**
     * Created once when the class loads, so every getInstance call returns the same fragment
     * object.
     */
    static HomeFragment instance = new HomeFragment();

    public static HomeFragment getInstance() {
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_home_layout, container,
                false);
        initViews();
        return rootView;
    }

    @JavascriptInterface
    private void initViews() {
        // Looked up before the network check, so it is set even when the WebView is not.
        backButton = (ImageView) rootView.findViewById(R.id.light_back);
        if(NetWorkUtils.isConnected(getActivity())) {
            refreshLayout = (SwipeRefreshLayout) rootView
                    .findViewById(R.id.srl);
            refreshLayout.setOnRefreshListener(this);
            webView = (WebView) rootView
                    .findViewById(R.id.xWalk);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setUserAgentString("Mozilla/5.0 (Linux; U; Android 4.3; en-us; SM-N900T Build/JSS15J) AppleWebKit/534.30 (KHTML, like Gecko) Version/4.0 Mobile Safari/534.30 in_app");
            if (AppDataManager.getInstance().getPages() != null) {
				// Loads page entry 0; HomeWebViewClient compares links against this same URL to
				// hide the back button.
				webView.loadUrl(AppDataManager.getInstance().getPages().get(0).getPageUrl());
			} else {
				webView.loadUrl("http://m.store.example/page/light_index/");
			}
            webView.setWebChromeClient(new HomeChromeClient(this));
            webView.setWebViewClient(new HomeWebViewClient(this));
            storeNameView = (TextView) rootView.findViewById(R.id.store_name);
            // The click listener is attached only in the connected branch, where webView exists
            // for it to step back.
            backButton.setOnClickListener(new BackClickListener(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onRefresh() {
        webView.reload();
        // HomeRefreshTask clears the spinner after a fixed 2000 ms, whatever the load progress.
        new Handler().postDelayed(new HomeRefreshTask(this), 2000);
    }

    public WebView getWebView() {
        return webView;
    }

    public ImageView getBackButton() {
        return backButton;
    }

}
