/*
 * Casts data.data to GoodsImgBean and copies its three image-size fields into a new
 * GoodsBigImgModuleBean. It puts that bean in data.data and forwards the same ResponseBean to the
 * wrapped callback; errors pass through unchanged.
 */
package com.solnerio.Lightstore.contentprovider;

import com.solnerio.Lightstore.apis.mlldescription.bean.GoodsImgBean;
import com.solnerio.Lightstore.contentprovider.module.GoodsBigImgModuleBean;
import com.solnerio.sdk.bean.ResponseBean;
import com.solnerio.sdk.intercallback.HttpCallBack;

class GoodsImgCallback implements HttpCallBack {
	final GoodsRepository repository;
	final HttpCallBack callback;

	GoodsImgCallback(GoodsRepository repository, HttpCallBack callback) {
		this.repository = repository;
		this.callback = callback;
	}

	@Override
	public void onSuccess(ResponseBean data) {
		GoodsImgBean bean = (GoodsImgBean) data.data;

		GoodsBigImgModuleBean imgModuleBean = new GoodsBigImgModuleBean();
		imgModuleBean.setImg_1242_823(bean.getImg_1242_823());
		imgModuleBean.setImg_640_424(bean.getImg_640_424());
		imgModuleBean.setImg_750_497(bean.getImg_750_497());

		// The caller reads the module bean, not the api bean, from data.data.
		data.data = imgModuleBean;
		callback.onSuccess(data);
	}

	@Override
	public void onError(ResponseBean data) {
		callback.onError(data);
	}
}
