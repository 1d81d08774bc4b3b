/*
 * Adds a spinner above and below its one list child and turns vertical drags into refresh and
 * load-more calls. onInterceptTouchEvent takes over a gesture once it moves past the touch slop,
 * downward at the list's top or upward at its end. On release, onTouchEvent shows the matching
 * spinner and calls the listener, and the spinner stays until onHeaderRefreshFinish or
 * onFooterLoadFinish hides it.
 */
package com.solnerio.Lightstore.views.pullview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

/**
 * Wraps a list: pulling down at its top refreshes (the header listener), pulling up at its end
 * loads more (the footer listener). Each shows a spinner until its finish method is called.
 */
public class AbPullToRefreshView extends LinearLayout {
	private ProgressBar header;
	private ProgressBar footer;
	private AbsListView list;
	private OnHeaderRefreshListener headerListener;
	private OnFooterRefreshListener footerListener;
	/**
	 * Set on every ACTION_DOWN and read on move and release to get the drag distance.
	 */
	private float downY;
	private final int touchSlop;

	/** Told of a pull down. */
	public interface OnHeaderRefreshListener {
		void onHeaderRefresh(AbPullToRefreshView view);
	}

	/** Told of a pull up. */
	public interface OnFooterRefreshListener {
		void onLoadMore(AbPullToRefreshView view);
	}

	public AbPullToRefreshView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// The layout must give this view an AbsListView as its first child, with LinearLayout
		// params; otherwise these casts fail.
		list = (AbsListView) getChildAt(0);
		LayoutParams content = (LayoutParams) list.getLayoutParams();
		// A height of 0 with weight 1 lets the list fill the space left between the two spinners.
		content.height = 0;
		content.weight = 1;
		header = spinner();
		footer = spinner();
		// The header goes to index 0, above the list, and the footer after it.
		addView(header, 0);
		addView(footer);
	}

	private ProgressBar spinner() {
		ProgressBar bar = new ProgressBar(getContext());
		LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		params.gravity = Gravity.CENTER_HORIZONTAL;
		bar.setLayoutParams(params);
		// Spinners start GONE, taking no space until a pull shows them.
		bar.setVisibility(View.GONE);
		return bar;
	}

	/** Sets the pull-down listener. */
	public void setOnHeaderRefreshListener(OnHeaderRefreshListener listener) {
		headerListener = listener;
	}

	/** Sets the pull-up listener. */
	public void setOnFooterRefreshListener(OnFooterRefreshListener listener) {
		footerListener = listener;
	}

	public void onHeaderRefreshFinish() {
		header.setVisibility(View.GONE);
	}

	public void onFooterLoadFinish() {
		footer.setVisibility(View.GONE);
	}

	private boolean atTop() {
		// An empty list counts as being at the top; otherwise the first item must be shown with
		// its top edge not above the list's top.
		return list.getChildCount() == 0
				|| (list.getFirstVisiblePosition() == 0 && list.getChildAt(0).getTop() >= 0);
	}

	private boolean atBottom() {
		int count = list.getChildCount();
		// Likewise, the last item must be shown with its bottom edge within the list's height.
		return count == 0 || (list.getLastVisiblePosition() == list.getCount() - 1
				&& list.getChildAt(count - 1).getBottom() <= list.getHeight());
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			// ACTION_DOWN is never intercepted, so the list still receives taps and ordinary
			// scrolls.
			downY = event.getY();
		} else if (event.getAction() == MotionEvent.ACTION_MOVE) {
			float dy = event.getY() - downY;
			// With a slop of 16 px at the top, a drag from y 100 to 130 gives dy 30 and takes over
			// the gesture, while a drag to 110 gives dy 10 and leaves it to the list.
			return (dy > touchSlop && atTop()) || (dy < -touchSlop && atBottom());
		}
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP) {
			float dy = event.getY() - downY;
			// Only the release acts, and at most one listener is called because dy has one sign; a
			// direction with no listener does nothing. Nothing stops a further pull from calling
			// the listener again while its spinner shows.
			if (dy > touchSlop && headerListener != null) {
				header.setVisibility(View.VISIBLE);
				headerListener.onHeaderRefresh(this);
			} else if (dy < -touchSlop && footerListener != null) {
				footer.setVisibility(View.VISIBLE);
				footerListener.onLoadMore(this);
			}
		}
		// Returning true keeps the later events of the gesture coming here.
		return true;
	}
}
