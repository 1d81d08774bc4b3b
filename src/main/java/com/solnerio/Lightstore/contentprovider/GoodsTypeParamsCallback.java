/*
 * Adapts the parameter response: casts data.data to GoodsTypeParamsBean and copies its count and
 * properties into a GoodsTypeParamsModuleBean. It forwards the same ResponseBean with that bean;
 * errors pass through unchanged.
 */
package com.solnerio.Lightstore.contentprovider;

import com.solnerio.Lightstore.apis.mlldescription.bean.GoodsTypeParamsBean;
import com.solnerio.Lightstore.contentprovider.module.GoodsTypeParamsModuleBean;
import com.solnerio.sdk.bean.ResponseBean;
import com.solnerio.sdk.intercallback.HttpCallBack;

class GoodsTypeParamsCallback implements HttpCallBack {
	final GoodsRepository repository;
	final HttpCallBack callback;

	GoodsTypeParamsCallback(GoodsRepository repository, HttpCallBack callback) {
		this.repository = repository;
		this.callback = callback;
	}

	@Override
	public void onSuccess(ResponseBean data) {
		GoodsTypeParamsBean goodsTypeParamsBean = (GoodsTypeParamsBean) data.data;
		GoodsTypeParamsModuleBean typeModuleBean = new GoodsTypeParamsModuleBean();
		typeModuleBean.setCount(goodsTypeParamsBean.getCount());
		// GoodsParamsFragment.showParams reads this list back through getProperties and walks it
		// group by group.
		typeModuleBean.setProperties(goodsTypeParamsBean.getProperties());
		data.data = typeModuleBean;

		callback.onSuccess(data);
	}

	@Override
	public void onError(ResponseBean data) {
		callback.onError(data);
	}
}
