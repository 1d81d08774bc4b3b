/*
 * Unwraps the match-goods response: casts data.data to MyBean, replaces data.data with its
 * getLit() value and forwards the same ResponseBean. Errors pass through unchanged.
 */
package com.solnerio.Lightstore.contentprovider;

import com.solnerio.Lightstore.apis.mlldescription.bean.MyBean;
import com.solnerio.sdk.bean.ResponseBean;
import com.solnerio.sdk.intercallback.HttpCallBack;

class MatchGoodsCallback implements HttpCallBack {
	final HomeRepository repository;
	final HttpCallBack callback;

	MatchGoodsCallback(HomeRepository repository, HttpCallBack callback) {
		this.repository = repository;
		this.callback = callback;
	}

	@Override
	public void onSuccess(ResponseBean data) {
		MyBean lit = (MyBean) data.data;
		// Callers see only the inner value, not the MyBean.
		data.data = lit.getLit();
		callback.onSuccess(data);
	}

	@Override
	public void onError(ResponseBean data) {
		callback.onError(data);
	}
}
