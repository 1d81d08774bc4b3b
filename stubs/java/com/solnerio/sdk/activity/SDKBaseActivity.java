/* Stand-in for the maker's SDK (not available): base activity with hooks and a progress dialog. */
package com.solnerio.sdk.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.solnerio.sdk.bean.ResponseBean;
import com.solnerio.sdk.intercallback.HttpCallBack;

public class SDKBaseActivity extends FragmentActivity implements HttpCallBack {
    protected Context mContext;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }

    /** Hooks that subclasses call themselves. */
    protected void initParams() {
    }

    protected void initViews() {
    }

    protected void initListeners() {
    }

    public void showProgressDialog(DialogInterface.OnCancelListener cancelListener) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCancelable(true);
        }
        progressDialog.setOnCancelListener(cancelListener);
        if (!progressDialog.isShowing() && !isFinishing()) {
            progressDialog.show();
        }
    }

    public void removeProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        removeProgressDialog();
        super.onDestroy();
    }

    @Override
    public void onSuccess(ResponseBean responseBean) {
        removeProgressDialog();
    }

    @Override
    public void onError(ResponseBean responseBean) {
        removeProgressDialog();
    }
}
