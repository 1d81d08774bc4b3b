/* Stand-in for Umeng analytics (an outside service, not rebuilt): records nothing. */
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    /**
     * Records nothing in this stub, unlike Umeng analytics, whose onResume starts timing the
     * session and page.
     */
    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void updateOnlineConfig(Context context) {
    }
}
