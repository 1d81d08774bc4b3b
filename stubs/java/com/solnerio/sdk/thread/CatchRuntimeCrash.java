/* Stand-in for the maker's SDK (not available): logs uncaught crashes, then lets them go on. */
package com.solnerio.sdk.thread;

import android.content.Context;
import android.util.Log;

public class CatchRuntimeCrash implements Thread.UncaughtExceptionHandler {
    private static CatchRuntimeCrash instance;
    private Thread.UncaughtExceptionHandler previous;

    public static synchronized CatchRuntimeCrash getInstance(Context context) {
        if (instance == null) {
            instance = new CatchRuntimeCrash();
        }
        return instance;
    }

    public void init(Context context) {
        previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable error) {
        Log.e("CatchRuntimeCrash", "crash in " + thread.getName(), error);
        if (previous != null) {
            previous.uncaughtException(thread, error);
        }
    }
}
