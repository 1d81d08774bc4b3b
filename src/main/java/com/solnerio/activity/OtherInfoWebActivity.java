/*
 * Shows the page whose address arrives in the URLKEY extra in an Android WebView with JavaScript,
 * zoom and overview layout enabled. onCreate reads the extras, finds the view, installs the
 * settings and a WebViewClient, then loads the page only when a network is connected, so the
 * client is in place before the first load. Links stay in the same view except ones ending in
 * .apk, which go to the system, and the back key walks WebView history before leaving. A progress
 * dialog is driven by counting loaded resources.
 */
package com.solnerio.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.Toast;

import com.solnerio.BaseActivity;
import com.solnerio.Lightstore.R;
import com.solnerio.Utils.TitleBuilder;
import com.solnerio.sdk.utils.NetWorkUtils;
import com.umeng.analytics.MobclickAgent;

public class OtherInfoWebActivity extends BaseActivity implements DialogInterface.OnCancelListener {

    public static final String URLKEY = "urlKey";
    public static final String URLDETAIL = "urlDetail";
    private String url;
    private String content;
    private WebView wb_view;
    /**
     * Counts resource loads over the activity's whole life and is never reset, so the dialog logic
     * in onLoadResource acts only during the first few loads.
     */
    private int x = 0;
    private TitleBuilder titleBuilder;
    private View title_view;
    private ImageView backView;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);

        initParams();
        initViews();
        initListeners();
        loadUrl();
    }

    @Override
    protected void initParams() {
        super.initParams();
        Intent data = getIntent();
        url = data.getStringExtra(URLKEY);
        content = data.getStringExtra(URLDETAIL);
        Log.d(TAG, "webview load url :" + url);
    }

    @Override
    protected void initViews() {
        super.initViews();
        wb_view = (WebView) findViewById(R.id.wb_view);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        WebSettings setting = wb_view.getSettings();
        setting.setJavaScriptEnabled(true);
        setting.setSupportZoom(true);
        setting.setBuiltInZoomControls(true);
        setting.setUseWideViewPort(true);
        setting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        setting.setLoadWithOverviewMode(true);
        wb_view.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                // The first three resource loads (x = 1, 2, 3) each call showProgressDialog, and
                // from the fourth on the dialog is removed; onPageFinished also removes it,
                // whichever comes first.
                x = x + 1;
                if (x < 4) {

                    // This activity is the cancel listener and its onCancel is empty, so
                    // cancelling just closes the dialog while loading goes on.
                    showProgressDialog(OtherInfoWebActivity.this);
                } else {
                    if (x >= 4)
                        removeProgressDialog();
                }
                super.onLoadResource(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                removeProgressDialog();
            }


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {  // 重写此方法表明点击网页里面的链接还是在当前的wt里跳转，不跳到浏览器那边
                Log.e("-------", url);
                // Decided by suffix only: a URL ending in app.apk goes to an ACTION_VIEW intent
                // for another app, and any other URL is loaded in place. Returning true tells the
                // WebView not to handle the URL itself.
                if (url.endsWith(".apk")) {
                    Uri uri = Uri.parse(url);
                    Intent it = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(it);
                } else {
                    view.loadUrl(url);
                }
                return true;
            }
        });
    }

    private void loadUrl() {
        // Without a connection only a toast appears, and nothing is loaded or retried here.
        if (!NetWorkUtils.isConnected(getApplicationContext())) {
            Toast.makeText(getApplicationContext(), getString(R.string.no_net), Toast.LENGTH_SHORT).show();
        } else {
            wb_view.loadUrl(url);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes to the previous WebView page while history exists, and the default handling
        // runs only when there is none.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && wb_view.canGoBack()) {
            wb_view.goBack();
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

    /**
     * Public with one View parameter, the signature an android:onClick layout attribute requires.
     */
    public void back(View view) {
        finish();
    }
}
