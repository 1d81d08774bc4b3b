package com.solnerio.Lightstore.contentprovider;

import android.content.Context;
import android.os.Handler;

import com.solnerio.Lightstore.adapter.YouLikeGridAdapter;
import com.solnerio.Lightstore.contentprovider.module.YouLikeBean;

import java.util.List;

/**
 * adapter for similar goods.
 * 
 */
class SimilarGoodsAdapter extends YouLikeGridAdapter {
	
	/**
	 * Behaves as YouLikeGridAdapter. The fragment and the click handler read its items list
	 * directly.
	 */
	private final SeekSimilarityFragment fragment;

	/**
	 * ctor
	 * @param fragment fragment
	 * @param context context
	 * @param items you like items
	 * @param handler item click handler
	 */
	SimilarGoodsAdapter(final SeekSimilarityFragment fragment,final Context context,
			final List<YouLikeBean.YouLikeItem> items, final Handler handler) {
		super(context, items, handler);
		this.fragment = fragment;
	}

	/**
	 * Scroll direction changes are ignored for this list.
	 */
	@Override
	public void onScrollDirectionChanged(final boolean up) {
	}

}
