/*
 * Forwards both success and error responses to the wrapped callback untouched, so
 * getSeekSimilarity callers read data.data in whatever form HomeApi produced.
 */
package com.solnerio.Lightstore.contentprovider;

import com.solnerio.sdk.bean.ResponseBean;
import com.solnerio.sdk.intercallback.HttpCallBack;

class SeekSimilarityCallback implements HttpCallBack {
	final HomeRepository repository;
	final HttpCallBack callback;

	SeekSimilarityCallback(HomeRepository repository, HttpCallBack callback) {
		this.repository = repository;
		this.callback = callback;
	}

	@Override
	public void onSuccess(ResponseBean data) {
		callback.onSuccess(data);
	}

	@Override
	public void onError(ResponseBean data) {
		callback.onError(data);
	}
}
