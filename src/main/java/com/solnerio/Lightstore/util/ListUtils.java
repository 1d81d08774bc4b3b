/*
 * Measures every adapter row and sets the ListView's height to their sum plus the dividers, so the
 * list shows all its rows at once.
 */
package com.solnerio.Lightstore.util;

import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * Sizes a ListView inside a ScrollView to the height of all its rows.
 */
public class ListUtils {

	public static void fixListViewHeight(ListView listView) {
		ListAdapter adapter = listView.getAdapter();
		if (adapter == null) {
			return;
		}
		// Rows are measured at most as wide as the list is now; before the list is laid out, that
		// width is 0.
		int width = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.AT_MOST);
		int height = 0;
		for (int i = 0; i < adapter.getCount(); i++) {
			View item = adapter.getView(i, null, listView);
			item.measure(width, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
			height += item.getMeasuredHeight();
		}
		// Dividers sit only between rows: 3 rows of 100 px with a 2 px divider give 300 + 2 * 2 =
		// 304 px, and an empty adapter gives 0.
		listView.getLayoutParams().height = height
				+ listView.getDividerHeight() * Math.max(0, adapter.getCount() - 1);
		listView.requestLayout();
	}
}
