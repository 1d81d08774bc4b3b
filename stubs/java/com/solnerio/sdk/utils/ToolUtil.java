/* Stand-in for the maker's SDK (not available): screen size helpers. */
package com.solnerio.sdk.utils;

import android.app.Activity;
import android.content.Context;

public class ToolUtil {

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getDisplayWidth(Activity activity) {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }
}
