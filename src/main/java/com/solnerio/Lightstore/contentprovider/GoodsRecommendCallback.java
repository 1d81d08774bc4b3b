/*
 * Wraps the raw recommendation List from data.data in a GoodsRecomendModuleBean. It forwards the
 * same ResponseBean with that bean in data.data; errors pass through unchanged.
 */
package com.solnerio.Lightstore.contentprovider;

import com.solnerio.Lightstore.contentprovider.module.GoodsRecomendModuleBean;
import com.solnerio.sdk.bean.ResponseBean;
import com.solnerio.sdk.intercallback.HttpCallBack;

import java.util.List;

class GoodsRecommendCallback implements HttpCallBack {
	final GoodsRepository repository;
	final HttpCallBack callback;

	GoodsRecommendCallback(GoodsRepository repository, HttpCallBack callback) {
		this.repository = repository;
		this.callback = callback;
	}

	@Override
	public void onSuccess(ResponseBean data) {
		// The raw cast does not check element types; the list object itself goes into the bean.
		List goodsrecommendBeans = (List) data.data;

		GoodsRecomendModuleBean goodsRecomendModuleBean = new GoodsRecomendModuleBean();
		goodsRecomendModuleBean.setBeans(goodsrecommendBeans);

		data.data = goodsRecomendModuleBean;
		callback.onSuccess(data);
	}

	@Override
	public void onError(ResponseBean data) {
		callback.onError(data);
	}
}
