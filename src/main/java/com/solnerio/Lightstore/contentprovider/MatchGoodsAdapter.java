/*
 * GoodsGridAdapter bound to a MatchGoodsFragment. It hands context, items and click handler to the
 * base class and gives onLoadingChanged an empty body.
 */
package com.solnerio.Lightstore.contentprovider;

import android.content.Context;
import android.os.Handler;

import com.solnerio.Lightstore.adapter.GoodsGridAdapter;

import java.util.List;

class MatchGoodsAdapter extends GoodsGridAdapter {
	final MatchGoodsFragment fragment;

	MatchGoodsAdapter(MatchGoodsFragment fragment, Context context, List items,
			Handler handler) {
		super(context, items, handler);
		this.fragment = fragment;
	}
	@Override
	public void onLoadingChanged(boolean loading) {
	}
}
