/*
 * Adapts the reviews response for GoodsRepository.getReviews callers. It casts data.data to
 * ReviewsBean and copies its rank, counts, comment list and paging fields into a
 * GoodsReviewsModuleBean. It stores that bean in data.data and forwards the same ResponseBean;
 * errors go to the wrapped callback unchanged.
 */
package com.solnerio.Lightstore.contentprovider;

import com.solnerio.Lightstore.apis.mlldescription.bean.ReviewsBean;
import com.solnerio.Lightstore.contentprovider.module.GoodsReviewsModuleBean;
import com.solnerio.sdk.bean.ResponseBean;
import com.solnerio.sdk.intercallback.HttpCallBack;

class GoodsReviewsCallback implements HttpCallBack {
	final GoodsRepository repository;
	final HttpCallBack callback;

	GoodsReviewsCallback(GoodsRepository repository, HttpCallBack callback) {
		this.repository = repository;
		this.callback = callback;
	}

	@Override
	public void onSuccess(ResponseBean data) {
		// A data.data of another type makes this cast throw ClassCastException.
		ReviewsBean reviewsBean = (ReviewsBean) data.data;
		GoodsReviewsModuleBean goodsModuleBean = new GoodsReviewsModuleBean();
		goodsModuleBean.setComment_all_rank(reviewsBean.getComment_all_rank());
		goodsModuleBean.setComment_level_count(reviewsBean.getComment_level_count());
		goodsModuleBean.setComment_list(reviewsBean.getComment_list());
		goodsModuleBean.setComments_count(reviewsBean.getComments_count());
		goodsModuleBean.setComments_percent(reviewsBean.getComments_percent());
		// Paging fields are copied as is; a new ReviewsBean field reaches callers only after a
		// matching setter call is added here.
		goodsModuleBean.setCurrent(reviewsBean.getCurrent());
		goodsModuleBean.setNext_page(reviewsBean.getNext_page());
		goodsModuleBean.setPage(reviewsBean.getPage());
		goodsModuleBean.setPage_numbers(reviewsBean.getPage_numbers());
		goodsModuleBean.setSlash(reviewsBean.getSlash());
		goodsModuleBean.setTotalpage(reviewsBean.getTotalpage());

		data.data = goodsModuleBean;
		callback.onSuccess(data);
	}

	@Override
	public void onError(ResponseBean data) {
		callback.onError(data);
	}
}
