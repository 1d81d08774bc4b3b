/*
 * Converts an sp size to pixels by scaled density, rounding to nearest: 10sp at 1.5 gives 15.
 */
package com.solnerio.Lightstore.contentprovider;

import android.content.Context;

public class DensityUtil {
	/**
	 * sp转px
	 */
	public static int spToPx(float spValue, Context context) {
		final float scale = context.getResources().getDisplayMetrics().scaledDensity;

		return (int) ((spValue * scale) + 0.5f);
	}

}
