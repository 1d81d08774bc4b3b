/* Stand-in for the maker's SDK (not available): logging that a flag turns on. */
package com.solnerio.sdk.utils;

import android.content.Context;
import android.util.Log;

public class LogUtil {

    public static void d(Context context, String tag, String msg, boolean show) {
        if (show) {
            Log.d(tag, msg);
        }
    }

    public static void i(Context context, String tag, String msg, boolean show) {
        if (show) {
            Log.i(tag, msg);
        }
    }
}
