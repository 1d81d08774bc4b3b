/*
 * Touch listener for the second child of a ScrollViewContainer. It sets the container's
 * bottomAtTop flag only while that ScrollView sits at scrollY 0 and page 1 is showing. It returns
 * false, so the ScrollView still scrolls.
 */
package com.solnerio.Lightstore.contentprovider;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

class BottomScrollTouchListener implements View.OnTouchListener{
		
	final ScrollViewContainer container;
	
	BottomScrollTouchListener(ScrollViewContainer container) {
		this.container = container;
	}
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			ScrollView s=(ScrollView)v;
			//如果scrollview滚到最上面，且此view在下面
			if(s.getScrollY()==0 
					&& container.currentPage == 1)
			{
				//这里设置标记
				container.bottomAtTop=true;
			}
			else{
				container.bottomAtTop=false;
			}
			return false;
		}
	}
