/*
 * Builds the views of one coupon row. createTextView makes either the tag or the body text, and
 * createImageView makes the arrow. createCouponItem places them left to right in a vertically
 * centered horizontal row with padding.
 */
package com.solnerio.Lightstore.util;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solnerio.Lightstore.R;
import com.solnerio.sdk.utils.ToolUtil;

/**
 * Builds the coupon and activity rows of the goods page: a red tag, its text and, for rows
 * with a link, an arrow.
 */
public class ViewFactory {

	public static TextView createTextView(boolean isTag, boolean bold, Context context) {
		TextView view = new TextView(context);
		// Size 13 is in sp, the unit setTextSize(float) uses.
		view.setTextSize(13);
		view.getPaint().setFakeBoldText(bold);
		if (isTag) {
			view.setTextColor(context.getResources().getColor(R.color.white));
			view.setBackgroundColor(context.getResources().getColor(R.color.red));
			int pad = ToolUtil.dip2px(context, 3);
			// The padding is on the left and right only, with none on top or bottom.
			view.setPadding(pad, 0, pad, 0);
		} else {
			view.setTextColor(context.getResources().getColor(R.color.text_false));
			// Width 0 with weight 1 makes the text take whatever space the tag and arrow leave,
			// which keeps the arrow at the right edge; the margin keeps the text off the tag.
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,
					ViewGroup.LayoutParams.WRAP_CONTENT, 1);
			params.leftMargin = ToolUtil.dip2px(context, 8);
			view.setLayoutParams(params);
		}
		return view;
	}

	public static ImageView createImageView(boolean hasLink, Context context) {
		ImageView view = new ImageView(context);
		view.setImageResource(R.drawable.down_arrow_rey);
		// The rotation turns the down arrow so it points right.
		view.setRotation(-90);
		// INVISIBLE rather than GONE, so a row without a link still reserves the arrow's space and
		// its text ends where it does in linked rows.
		view.setVisibility(hasLink ? View.VISIBLE : View.INVISIBLE);
		return view;
	}

	public static LinearLayout createCouponItem(TextView tag, TextView content, ImageView arrow,
			Context context) {
		LinearLayout row = new LinearLayout(context);
		row.setOrientation(LinearLayout.HORIZONTAL);
		row.setGravity(Gravity.CENTER_VERTICAL);
		int pad = ToolUtil.dip2px(context, 10);
		row.setPadding(pad, pad, pad, pad);
		// Order matters: the tag first, then the weighted text, then the arrow.
		row.addView(tag);
		row.addView(content);
		row.addView(arrow);
		return row;
	}
}
