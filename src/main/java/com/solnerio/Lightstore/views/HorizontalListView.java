/*
 * Lays an adapter's views out in one row. setAdapter registers an observer and calls fill, which
 * rebuilds every child from the adapter, and onMeasure and onLayout then size and place the
 * children left to right. Any data change fills again, and a click on a child calls
 * performItemClick with its position and id.
 */
package com.solnerio.Lightstore.views;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * A one-row strip of an adapter's views, laid out left to right; a tap on a view reports its
 * position to the item click listener.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {
	private ListAdapter adapter;
	/**
	 * Only onChanged is handled, and it rebuilds all children.
	 */
	private final DataSetObserver observer = new DataSetObserver() {
		@Override
		public void onChanged() {
			fill();
		}
	};

	public HorizontalListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setImageAdapter(ListAdapter adapter) {
		setAdapter(adapter);
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		if (this.adapter != null) {
			this.adapter.unregisterDataSetObserver(observer);
		}
		this.adapter = adapter;
		// adapter must be non-null, since it is used directly.
		adapter.registerDataSetObserver(observer);
		fill();
	}

	@Override
	public ListAdapter getAdapter() {
		return adapter;
	}

	private void fill() {
		// Each fill discards all children and calls getView with no recycled view, so every item
		// view is created anew.
		removeAllViewsInLayout();
		for (int i = 0; i < adapter.getCount(); i++) {
			// The index is copied into a final local so each click listener reports its own
			// position.
			final int position = i;
			View child = adapter.getView(i, null, this);
			child.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					performItemClick(v, position, adapter.getItemId(position));
				}
			});
			LayoutParams params = child.getLayoutParams();
			if (params == null) {
				// A view without params takes its own width and the full height.
				params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
			}
			// AdapterView's addView throws, so addViewInLayout is used; true skips a layout
			// request per child, and the single requestLayout below covers all of them.
			addViewInLayout(child, -1, params, true);
		}
		requestLayout();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int height = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.AT_MOST);
		for (int i = 0; i < getChildCount(); i++) {
			// Children get unlimited width and at most this view's measured height.
			getChildAt(i).measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), height);
		}
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		int x = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			// For widths 80 and 120, the children span 0–80 and 80–200; there is no scrolling, so
			// children past the right edge are laid out beyond it.
			child.layout(x, 0, x + child.getMeasuredWidth(), child.getMeasuredHeight());
			x += child.getMeasuredWidth();
		}
	}

	@Override
	public View getSelectedView() {
		// No selection is tracked: getSelectedView returns null and setSelection does nothing.
		return null;
	}

	@Override
	public void setSelection(int position) {
	}
}
