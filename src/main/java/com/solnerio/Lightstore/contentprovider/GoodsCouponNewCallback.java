/*
 * Adapts the new-coupon response for GoodsRepository.getCouponNew callers. It casts data.data to
 * GoodsCouponBeanNew and joins its main and sub activity lists into one list. It wraps that list
 * in a GoodsCouponModuleBeanNew, puts it in data.data and forwards the same ResponseBean. Errors
 * pass to the wrapped callback unchanged.
 */
package com.solnerio.Lightstore.contentprovider;

import com.solnerio.Lightstore.apis.mlldescription.bean.GoodsCouponBeanNew;
import com.solnerio.Lightstore.contentprovider.module.GoodsCouponModuleBeanNew;
import com.solnerio.sdk.bean.ResponseBean;
import com.solnerio.sdk.intercallback.HttpCallBack;

import java.util.ArrayList;
import java.util.List;

class GoodsCouponNewCallback implements HttpCallBack {
	final GoodsRepository repository;
	final HttpCallBack callback;

	GoodsCouponNewCallback(GoodsRepository repository, HttpCallBack callback) {
		this.repository = repository;
		this.callback = callback;
	}

	@Override
	public void onSuccess(ResponseBean data) {
		GoodsCouponBeanNew goodsCouponBeans = (GoodsCouponBeanNew) data.data;
		List lists=new ArrayList();
		// Either getter may return null, so the checks below are needed.
		List mainlists=goodsCouponBeans.getMainActivity();
		List sublists=goodsCouponBeans.getSubActivity();
		// Main items always come before sub items, so main [a,b] and sub [c] give [a,b,c]; when
		// both are null the list stays empty and an empty list is still sent on.
		if(mainlists!=null&&sublists!=null)
		{
			//两种都有
			for(int i=0;i<mainlists.size();i++)
			{
				lists.add(mainlists.get(i));
			}
			for(int i=0;i<sublists.size();i++)
			{
				lists.add(sublists.get(i));
			}
		}else if(mainlists!=null&&sublists==null)
		{
			//只有mainlist
			for(int i=0;i<mainlists.size();i++)
			{
				lists.add(mainlists.get(i));
			}
		}else if(mainlists==null&&sublists!=null)
		{
			//只有sublist
			for(int i=0;i<sublists.size();i++)
			{
				lists.add(sublists.get(i));
			}
		}
		GoodsCouponModuleBeanNew goodsCouponModuleBean = new GoodsCouponModuleBeanNew();
		goodsCouponModuleBean.setGoodsCouponList(lists);
		data.data = goodsCouponModuleBean;
		callback.onSuccess(data);
	}

	@Override
	public void onError(ResponseBean data) {
		callback.onError(data);
	}
}
