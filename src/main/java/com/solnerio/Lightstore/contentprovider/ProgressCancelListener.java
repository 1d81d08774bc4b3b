/*
 * Cancel listener handed to the activity's progress dialog by MatchGoodsFragment; onCancel has an
 * empty body.
 */
package com.solnerio.Lightstore.contentprovider;

import android.content.DialogInterface;

class ProgressCancelListener implements DialogInterface.OnCancelListener {
	final MatchGoodsFragment fragment;

	ProgressCancelListener(MatchGoodsFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public void onCancel(DialogInterface dialog) {

	}
}
