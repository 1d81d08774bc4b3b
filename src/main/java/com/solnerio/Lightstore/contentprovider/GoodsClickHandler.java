/*
 * Turns a message whose arg1 is a position in the owning fragment's adapter items into an Intent
 * that opens GooddescriptionActivity, passing that item's goods id as the "goodsId" extra.
 */
package com.solnerio.Lightstore.contentprovider;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.solnerio.Lightstore.activity.GooddescriptionActivity;
import com.solnerio.Lightstore.contentprovider.module.MatcjGoodsBean;

/**
 * 推荐商品点击事件的处理
 */
class GoodsClickHandler extends Handler {
	final MatchGoodsFragment fragment;

	GoodsClickHandler(MatchGoodsFragment fragment) {
		super();
		this.fragment = fragment;
	}
	@Override
	public void handleMessage(Message msg) {
		int index = msg.arg1;
		// A position outside items throws IndexOutOfBoundsException.
		MatcjGoodsBean.TuijianBean bean= fragment.goodsAdapter.items.get(index);
		Intent it = new Intent(fragment.getActivity(), GooddescriptionActivity.class);
		it.putExtra("goodsId", bean.getGoods_id());
		fragment.startActivity(it);
	}
}
