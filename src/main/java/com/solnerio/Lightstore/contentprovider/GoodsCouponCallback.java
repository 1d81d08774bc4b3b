package com.solnerio.Lightstore.contentprovider;

import com.solnerio.Lightstore.apis.mlldescription.bean.GoodsCouponBean;
import com.solnerio.Lightstore.contentprovider.module.GoodsCouponModuleBean;
import com.solnerio.sdk.bean.ResponseBean;
import com.solnerio.sdk.intercallback.HttpCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * The response is a list of coupon groups, each a list of coupons, and only the first coupon of each
 * group is kept. For example, [[a,b],[c]] becomes [a,c].
 */
class GoodsCouponCallback implements HttpCallBack {
	final GoodsRepository repository;
	final HttpCallBack callback;

	GoodsCouponCallback(GoodsRepository repository, HttpCallBack callback) {
		this.repository = repository;
		this.callback = callback;
	}

	@Override
	public void onSuccess(ResponseBean data) {
		List<List<GoodsCouponBean>> goodsCouponBeans = (List<List<GoodsCouponBean>>) data.data;
		List<GoodsCouponBean> list = new ArrayList<GoodsCouponBean>();
		for (List<GoodsCouponBean> maps : goodsCouponBeans) {
			// An empty group throws IndexOutOfBoundsException here.
			list.add(maps.get(0));
		}
		GoodsCouponModuleBean goodsCouponModuleBean = new GoodsCouponModuleBean();
		goodsCouponModuleBean.setCouponList(list);
		data.data = goodsCouponModuleBean;
		callback.onSuccess(data);
	}

	@Override
	public void onError(ResponseBean data) {
		callback.onError(data);
	}
}
