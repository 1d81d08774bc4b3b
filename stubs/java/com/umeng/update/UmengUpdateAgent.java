/*
 * Stand-in for the Umeng update service (not rebuilt). The check compares the app's own version
 * name with the newest one, which the setting umeng.update.newest (a system property) gives; with
 * no setting the app is taken as the newest.
 */
package com.umeng.update;

import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.Toast;

public class UmengUpdateAgent {
    public static final String NEWEST_VERSION = "umeng.update.newest";
    static boolean updateOnlyWifi = true;
    static UmengUpdateListener updateListener;
    static UmengDialogButtonListener dialogListener;

    public static void setDefault() {
        updateOnlyWifi = true;
        updateListener = null;
        dialogListener = null;
    }

    public static void setUpdateOnlyWifi(boolean value) {
        updateOnlyWifi = value;
    }

    public static void setUpdateListener(UmengUpdateListener listener) {
        updateListener = listener;
    }

    /**
     * The listener is stored here but never called, while Umeng calls it when a button of its
     * update dialog is pressed.
     */
    public static void setDialogListener(UmengDialogButtonListener listener) {
        dialogListener = listener;
    }

    public static void setRichNotification(boolean value) {
    }

    /**
     * Unlike Umeng, which asks its update server over the network, this stub takes the newest
     * version name from a system property.
     */
    public static void forceUpdate(Context context) {
        String current;
        try {
            current = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            current = "0";
        }
        String newest = System.getProperty(NEWEST_VERSION, current);
        boolean newer = compare(newest, current) > 0;
        if (updateListener != null) {
            updateListener.onUpdateReturned(newer ? 0 : 1, new UpdateResponse(newer, newest));
        }
    }

    /** Compares dotted version names part by part as numbers: "1.10" is newer than "1.9". */
    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i].trim()) : 0;
            int q = i < y.length ? Integer.parseInt(y[i].trim()) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    /** The real service opens its download dialog; this stand-in only names the newer version. */
    public static void showUpdateDialog(Context context, UpdateResponse updateInfo) {
        Toast.makeText(context, "V " + updateInfo.version, Toast.LENGTH_LONG).show();
    }
}
