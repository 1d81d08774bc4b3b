/*
 * Touch listener that swallows every touch: onTouch returns true for any view and event, so the
 * view it is set on never handles touches itself and the event goes no further.
 */
package com.solnerio.Lightstore.contentprovider;

import android.view.MotionEvent;
import android.view.View;

class ConsumeTouchListener implements View.OnTouchListener {
    
	private final GoodsImageFragment fragment;

	
	/**
	 * ctor
	 * @param fragment fragment
	 */
	ConsumeTouchListener(final GoodsImageFragment fragment) {
		super();
		this.fragment = fragment;
	}


	@Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
