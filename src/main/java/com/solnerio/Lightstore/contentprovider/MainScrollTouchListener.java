/*
 * Touch listener for the first child of a ScrollViewContainer. It sets topAtBottom only while that
 * ScrollView is at its last scroll position and page 0 is showing, and returns false.
 */
package com.solnerio.Lightstore.contentprovider;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

class MainScrollTouchListener implements View.OnTouchListener{
		final ScrollViewContainer container;
	MainScrollTouchListener(ScrollViewContainer container) {
		this.container = container;
	}
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			ScrollView s=(ScrollView)v;
			
			// The largest scrollY is content height minus viewport height, e.g. 1500 px of content
			// in a 1000 px view is at bottom at 500.
			if(s.getScrollY()==s.getChildAt(0).getMeasuredHeight()-s.getMeasuredHeight()
					&& container.currentPage == 0)
			{//顶部scrollview已滚到底部，且当前在第一页
				container.topAtBottom=true;
			}
			else{
				container.topAtBottom=false;
			}
			return false;
		}
	}
