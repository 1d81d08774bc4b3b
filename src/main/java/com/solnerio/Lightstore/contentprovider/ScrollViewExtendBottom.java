/*
 * ScrollView that keeps the second child of its RelativeLayout content at the top of the viewport
 * by setting that child's Y to the scroll position on every scroll change.
 */
package com.solnerio.Lightstore.contentprovider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

public class ScrollViewExtendBottom extends ScrollView {

	private View movableView;

	public ScrollViewExtendBottom(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (movableView == null) {
            // Found once on the first scroll; the content must be a RelativeLayout with at least
            // two children.
            movableView = ((RelativeLayout) (getChildAt(0))).getChildAt(1);
        }
        System.out.println("");
        // A negative scrollY puts it back at 0.
        if (getScrollY() >= 0) {
            movableView.setY(getScrollY());
        } else {
        	movableView.setY(0);
        }
		super.onScrollChanged(scrollX, scrollY, oldScrollX, oldScrollY);
	}

}
