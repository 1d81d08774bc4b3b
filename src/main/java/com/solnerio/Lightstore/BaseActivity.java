/*
 * Base screen over the SDK activity that wires network plumbing into the activity lifecycle and
 * adds window helpers. onCreate starts the net service, and onDestroy unbinds it. initParams
 * registers a broadcast receiver that onDestroy unregisters. setPendingIntent stores an intent
 * that onActivityResult launches when a child screen returns result code 1. The remaining methods
 * toggle the keyboard, the title and fullscreen flags.
 */
package com.solnerio.Lightstore;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.solnerio.sdk.activity.SDKBaseActivity;
import com.solnerio.sdk.bean.ResponseBean;
import com.solnerio.sdk.utils.NetWorkUtils;

public class BaseActivity extends SDKBaseActivity {

    /**
     * Non-null only between initParams and onDestroy, so onDestroy skips unregistering when
     * initParams never ran.
     */
    NetworkStateReceiver networkReceiver;
    /**
     * Null until setPendingIntent is called, and read only by onActivityResult.
     */
    private Intent pendingIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        NetWorkUtils.startNetService(this,null);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the startNetService call in onCreate.
        NetWorkUtils.unbindService(this);
        // 取消注册广播消息
        if (this.networkReceiver != null) {
            mContext.unregisterReceiver(networkReceiver);
            // Cleared so a repeated onDestroy does not unregister the same receiver twice.
            networkReceiver = null;
        }

    }

    @Override
    protected void initParams() {
        super.initParams();

        networkReceiver = new NetworkStateReceiver();

        // One filter matches both the core message action and the network state action.
        IntentFilter filter = new IntentFilter("com.solnerio.core.msg");
        filter.addAction("com.network.state.action");
        // Priority only orders delivery of ordered broadcasts among receivers.
        filter.setPriority(1);
        // Registered on mContext, so onDestroy must unregister on that same context.
        mContext.registerReceiver(networkReceiver, filter);

    }

    @Override
    public void onError(ResponseBean responseBean) {
        super.onError(responseBean);
    }

    @Override
    public void onSuccess(ResponseBean responseBean) {
        super.onSuccess(responseBean);
    }

    class NetworkStateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
        }


    }

    /**
     * 保存结果码为 1 时要启动的页面
     *
     * @param req 待跳转页面
     */
    public void setPendingIntent(Intent req) {
        pendingIntent = req;
    }


    /**
     * 结果码为 1 时启动保存的页面
     */
    @Override
    protected void onActivityResult(int req, int resp, Intent arg) {
        // Only the result code is checked, never the request code. Code 1 equals
        // RESULT_FIRST_USER, while RESULT_OK (-1) and RESULT_CANCELED (0) fall through and do
        // nothing.
        switch (resp) {
            case 1:
                startActivity(pendingIntent);
                break;
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    // 隐藏软键盘
    public void hideKeyboard(EditText m_ReviewReport) {

        try {
            // Hides the keyboard through the window token of whichever view has focus. With no
            // focused view nothing happens, and any exception is only printed.
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (getCurrentFocus() != null)
                imm.hideSoftInputFromWindow(getCurrentFocus()
                        .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 隐藏状态栏
     */
    public void hideStatusBar() {

        // requestWindowFeature must run before content is set, or Android throws, so call this
        // before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * 是否全屏显示
     *
     * @param bFullscreen true 为全屏，false 为取消全屏
     */
    public void setFullscreen(boolean bFullscreen) {
        if (bFullscreen) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            // Fullscreen is applied by OR-ing the flag into the current attributes, which keeps
            // the other window flags.
            lp.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().setAttributes(lp);
            // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen edges, under the system
            // bars.
            getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        } else {
            WindowManager.LayoutParams attr = getWindow().getAttributes();
            // AND with the inverted mask clears only the fullscreen bit, and the next call removes
            // the no-limits flag too.
            attr.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().setAttributes(attr);
            getWindow()
                    .clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }
}
