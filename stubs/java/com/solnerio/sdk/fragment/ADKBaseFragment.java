/* Stand-in for the maker's SDK (not available): a support fragment that takes request callbacks. */
package com.solnerio.sdk.fragment;

import android.support.v4.app.Fragment;

import com.solnerio.sdk.bean.ResponseBean;
import com.solnerio.sdk.intercallback.HttpCallBack;

public class ADKBaseFragment extends Fragment implements HttpCallBack {

    @Override
    public void onSuccess(ResponseBean responseBean) {
    }

    @Override
    public void onError(ResponseBean responseBean) {
    }
}
