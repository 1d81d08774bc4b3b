/* Stand-in for the maker's SDK (not available): connectivity checks; no background service. */
package com.solnerio.sdk.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetWorkUtils {

    /** The SDK's network-change service is not rebuilt: nothing is started. */
    public static void startNetService(Context context, String action) {
    }

    public static void unbindService(Context context) {
    }

    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
