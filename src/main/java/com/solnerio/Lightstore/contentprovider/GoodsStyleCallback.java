/*
 * Adapts the style response: casts data.data to GoodsStyleBean and copies its colors, types and
 * spec-display fields into a GoodsStyleModuleBean. It forwards the same ResponseBean with that
 * bean; errors pass through unchanged.
 */
package com.solnerio.Lightstore.contentprovider;

import com.solnerio.Lightstore.apis.mlldescription.bean.GoodsStyleBean;
import com.solnerio.Lightstore.contentprovider.module.GoodsStyleModuleBean;
import com.solnerio.sdk.bean.ResponseBean;
import com.solnerio.sdk.intercallback.HttpCallBack;

class GoodsStyleCallback implements HttpCallBack {
	final GoodsRepository repository;
	final HttpCallBack callback;

	GoodsStyleCallback(GoodsRepository repository, HttpCallBack callback) {
		this.repository = repository;
		this.callback = callback;
	}

	@Override
	public void onSuccess(ResponseBean data) {
		GoodsStyleBean goodsStyleBean = (GoodsStyleBean) data.data;
		// These are the same three fields GoodsTypeCallback copies, but into a different module
		// type, so getStyles callers cast to GoodsStyleModuleBean.
		GoodsStyleModuleBean typeModuleBean = new GoodsStyleModuleBean();
		typeModuleBean.setAttr_colors(goodsStyleBean.getAttr_colors());
		typeModuleBean.setAttr_types(goodsStyleBean.getAttr_types());
		typeModuleBean.setGoods_spec_show(goodsStyleBean.getGoods_spec_show());
		// Callers get the module bean in data.data.
		data.data=typeModuleBean;
		callback.onSuccess(data);
	}

	@Override
	public void onError(ResponseBean data) {
		callback.onError(data);
	}
}
