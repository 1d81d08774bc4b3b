/*
 * Turns a click on a grid half into a Message whose arg1 is the item index taken from the view's
 * Integer tag, and sends it to the adapter's handler.
 */
package com.solnerio.Lightstore.adapter;

import android.os.Message;
import android.view.View;

class ItemClickListener implements View.OnClickListener {
	final YouLikeGridAdapter adapter;

	ItemClickListener(YouLikeGridAdapter adapter) {
		super();
		this.adapter = adapter;
	}

	public void onClick(View v) {
		// The tag is set by YouLikeGridAdapter.getView. A view without an Integer tag would fail
		// this cast.
		int position = (Integer) v.getTag();
		Message message = Message.obtain();
		message.arg1 = position;
		adapter.handler.sendMessage(message);

	}
}
