/*
 * Resolves the app's launcher activity through the package manager, starts it under Robolectric
 * and drives the main looper until that activity either starts another activity or finishes. If it
 * starts one, that activity is built from the started intent and becomes the screen that gets
 * printed. The loop follows at most one such hop. The final screen's visible view tree is then
 * walked depth first, printing non-empty texts and each web view's last loaded URL, followed by
 * the latest toast if there is one.
 */
package com.solnerio.Lightstore;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The README's start command: launches the manifest's launcher activity against the stand-in
 * store server as a device would, lets the splash run and prints the screen it ends on.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        StoreTestSupport.startServer();
        // The intent is limited to this app's package, so only its own launcher entry matches;
        // get(0) below throws if the manifest declares none.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launch, PackageManager.MATCH_ALL).get(0);
        // asSubclass throws ClassCastException if the resolved class is not an Activity.
        Class<? extends Activity> type = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, launch).setup().get();
        Intent next;
        // getNextStartedActivity consumes the intent it returns, so it is read once per round and
        // kept in next. The loop has no time limit: it ends only by breaking after a start, or
        // when the activity is finishing with nothing started.
        while ((next = shadowOf(activity).getNextStartedActivity()) != null || !activity.isFinishing()) {
            // idleFor moves the looper clock 100 ms ahead so delayed posts such as a splash timer
            // run; the real sleep gives background threads wall time to answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            // Only the first started activity is built, and the loop exits without waiting on that
            // new screen.
            if (next != null) {
                activity = Robolectric.buildActivity(
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                        .setup().get();
                break;
            }
        }
        System.out.println("Activity shown: " + activity.getClass().getName());
        print(activity.getWindow().getDecorView());
        // getTextOfLatestToast is read only after checking that a toast exists at all.
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    /**
     * Skips a view that is not VISIBLE together with its whole subtree. A TextView is printed only
     * when its text is non-empty, a WebView prints its last loaded URL, and any ViewGroup is then
     * descended in child order.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        } else if (view instanceof WebView) {
            System.out.println("  page: " + shadowOf((WebView) view).getLastLoadedUrl());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
