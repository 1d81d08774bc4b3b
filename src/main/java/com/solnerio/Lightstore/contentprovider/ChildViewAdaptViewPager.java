/*
 * ViewPager whose height follows one child. onMeasure measures the child at the current item index
 * with an unconstrained height, then measures the pager with exactly that height, or 0 when there
 * is no such child. setScrollEnabled(false) makes onTouchEvent consume every event without passing
 * it to ViewPager.
 */
package com.solnerio.Lightstore.contentprovider;

import android.R;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;

/**
 * 可以重新计算自己大小的ViewPager（仅仅只能使用于ViewPager包含子类且大小一样的情况）
 */
public class ChildViewAdaptViewPager extends ViewPager {
	public ChildViewAdaptViewPager(Context context) {
		super(context);
	}

	public ChildViewAdaptViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	private List<R.integer> pageIds;

	/**
	 * 重写onMeasure来计算自己的高度
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		View view = getChildAt(getCurrentItem());
		int mHeight = 0;
		if (view != null) {
			Log.d("TAG", "得到view的高度：" + view.getHeight());
			// UNSPECIFIED lets the child report its full natural height instead of being limited
			// by the pager's incoming height spec.
			view.measure(widthMeasureSpec,
					MeasureSpec.makeMeasureSpec(0 /* any */, MeasureSpec.UNSPECIFIED));
			mHeight = view.getMeasuredHeight();
		}
		Log.d("TAG", "oNMeasure(" + getCurrentItem() + ")" + mHeight);
		super.onMeasure(widthMeasureSpec,
				MeasureSpec.makeMeasureSpec(mHeight, MeasureSpec.EXACTLY));
	}

	private boolean scrollEnabled = true;

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!scrollEnabled) {
			// Returning true claims the event while skipping ViewPager's own touch handling, so no
			// page drag starts.
			return true;
		}

		return super.onTouchEvent(event);
	}

	public boolean getScrollEnabled() {
		return scrollEnabled;
	}

	public void setScrollEnabled(boolean scrollEnabled) {
		this.scrollEnabled = scrollEnabled;
	}
}
