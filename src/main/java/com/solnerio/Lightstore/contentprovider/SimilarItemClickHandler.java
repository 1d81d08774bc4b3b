/*
 * Handler that opens the detail activity for a tapped similar item: arg1 of the message is used as
 * a position in the fragment adapter's items, and that item's goods id goes into the goodsId extra
 * of the intent.
 */
package com.solnerio.Lightstore.contentprovider;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.solnerio.Lightstore.activity.GooddescriptionActivity;
import com.solnerio.Lightstore.contentprovider.module.YouLikeBean;

/**
 * handle item click.
 * 
 */
final class SimilarItemClickHandler extends Handler {
	
	final SeekSimilarityFragment fragment;

	/**
	 * ctor
	 * @param fragment fragment
	 */
	SimilarItemClickHandler(final SeekSimilarityFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public void handleMessage(final Message msg) {
		int position = msg.arg1;
		// arg1 must be a valid index into adapter.items; otherwise get throws
		// IndexOutOfBoundsException before any activity starts.
		YouLikeBean.YouLikeItem item = fragment.adapter.items.get(position);
		Intent intency = new Intent(fragment.getActivity(), GooddescriptionActivity.class);
		intency.putExtra("goodsId", item.goods_id);
		fragment.startActivity(intency);
	}
}
