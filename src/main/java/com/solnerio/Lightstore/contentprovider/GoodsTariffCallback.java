/*
 * Adapts the tariff response: casts data.data to GoodsTariffBean and copies its subtitle and
 * subtitle link into a GoodsTariffModuleBean. It puts that bean in data.data and forwards the same
 * ResponseBean; errors pass through unchanged.
 */
package com.solnerio.Lightstore.contentprovider;

import com.solnerio.Lightstore.apis.mlldescription.bean.GoodsTariffBean;
import com.solnerio.Lightstore.contentprovider.module.GoodsTariffModuleBean;
import com.solnerio.sdk.bean.ResponseBean;
import com.solnerio.sdk.intercallback.HttpCallBack;

class GoodsTariffCallback implements HttpCallBack {
	final GoodsRepository repository;
	final HttpCallBack callback;

	GoodsTariffCallback(GoodsRepository repository, HttpCallBack callback) {
		this.repository = repository;
		this.callback = callback;
	}

	@Override
	public void onSuccess(ResponseBean data) {
		GoodsTariffBean tariff = (GoodsTariffBean) data.data;

		// Only these two fields reach the caller; no other field of the api bean is passed on.
		GoodsTariffModuleBean tariffModuleBean = new GoodsTariffModuleBean();
		tariffModuleBean.setGoods_sub_title(tariff.getGoods_sub_title());
		tariffModuleBean.setGoods_sub_title_link(tariff.getGoods_sub_title_link());

		data.data = tariffModuleBean;
		callback.onSuccess(data);
	}

	@Override
	public void onError(ResponseBean data) {
		callback.onError(data);
	}
}
