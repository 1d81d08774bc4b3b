/*
 * Adapts the type response: casts data.data to GoodsTypeBean and copies its colors, types and
 * spec-display fields into a GoodsTypeModuleBean. It forwards the same ResponseBean with that
 * bean; errors pass through unchanged.
 */
package com.solnerio.Lightstore.contentprovider;

import com.solnerio.Lightstore.apis.mlldescription.bean.GoodsTypeBean;
import com.solnerio.Lightstore.contentprovider.module.GoodsTypeModuleBean;
import com.solnerio.sdk.bean.ResponseBean;
import com.solnerio.sdk.intercallback.HttpCallBack;

class GoodsTypeCallback implements HttpCallBack {
	final GoodsRepository repository;
	final HttpCallBack callback;

	GoodsTypeCallback(GoodsRepository repository, HttpCallBack callback) {
		this.repository = repository;
		this.callback = callback;
	}

	@Override
	public void onSuccess(ResponseBean data) {
		GoodsTypeBean goodsTypeBean = (GoodsTypeBean) data.data;

		GoodsTypeModuleBean typeModuleBean = new GoodsTypeModuleBean();
		typeModuleBean.setAttr_colors(goodsTypeBean.getAttr_colors());
		typeModuleBean.setAttr_types(goodsTypeBean.getAttr_types());
		typeModuleBean.setGoods_spec_show(goodsTypeBean.getGoods_spec_show());
		// GoodsRepository.getType callers must cast data.data to GoodsTypeModuleBean, not to the
		// api's GoodsTypeBean.
		data.data = typeModuleBean;
		callback.onSuccess(data);
	}

	@Override
	public void onError(ResponseBean data) {
		callback.onError(data);
	}
}
