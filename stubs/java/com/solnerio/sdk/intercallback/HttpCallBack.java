/* Stand-in for the maker's SDK (not available): the callback that every request reports to. */
package com.solnerio.sdk.intercallback;

import com.solnerio.sdk.bean.ResponseBean;

public interface HttpCallBack {
    void onSuccess(ResponseBean responseBean);

    void onError(ResponseBean responseBean);
}
