/*
 * Tests of the more tab on the home screen. They cover the version label, the recommended app
 * taken from AppDataManager, the image disk cache size and its clearing, the links to feedback and
 * the recommended app, and AppActivity's WebView handling. The second test empties the singleton's
 * app list and resets that data in a finally block so later tests do not see it.
 */
package com.solnerio.Lightstore.fragment;

import static com.solnerio.Lightstore.StoreTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.solnerio.Lightstore.R;
import com.solnerio.Lightstore.StoreTestSupport;
import com.solnerio.Lightstore.activity.AppActivity;
import com.solnerio.Lightstore.activity.FeedbackActivity;
import com.solnerio.Lightstore.activity.HomeActivity;
import com.solnerio.Lightstore.util.AppDataManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.RandomAccessFile;

@RunWith(RobolectricTestRunner.class)
public class MoreFragmentTest {

    @Test
    public void showsVersionCacheAndRecommendedApp() throws Exception {
        HomeActivity home = StoreTestSupport.startApp();
        // Writing a 1,048,576-byte file into the image loader's disk cache before the tab is shown
        // makes the size label read "1.00M", which is 1024 × 1024 bytes to two decimals.
        File cached = new File(ImageLoader.getInstance().getDiskCache().getDirectory(), "cached-picture");
        try (RandomAccessFile file = new RandomAccessFile(cached, "rw")) {
            file.setLength(1024 * 1024);
        }
        ((RadioGroup) home.findViewById(R.id.tab)).check(R.id.tab_more);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("V 1.2", ((TextView) home.findViewById(R.id.local_version)).getText().toString());
        assertEquals("Lightstore HD", ((TextView) home.findViewById(R.id.mll_title)).getText().toString());
        assertEquals("平板上逛灯饰", ((TextView) home.findViewById(R.id.mll_content)).getText().toString());
        ImageView icon = home.findViewById(R.id.mll_image);
        waitUntil(() -> icon.getDrawable() != null);
        TextView cacheSize = home.findViewById(R.id.cache_size);
        // The size is computed off the main thread, so the label is polled rather than read once.
        waitUntil(() -> "1.00M".equals(cacheSize.getText().toString()));
        home.findViewById(R.id.cache_clear).performClick();
        // Clearing empties the cache directory, so the label falls to 0.00M, and the completion
        // toast follows.
        waitUntil(() -> "0.00M".equals(cacheSize.getText().toString()));
        assertEquals("清理完成!", ShadowToast.getTextOfLatestToast());

        home.findViewById(R.id.feed_back).performClick();
        assertEquals(FeedbackActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.mlltuijian).performClick();
        Intent app = shadowOf(home).getNextStartedActivity();
        assertEquals("http://m.store.example/app/lightstore-hd/", app.getStringExtra("url"));

        AppActivity appActivity = Robolectric.buildActivity(AppActivity.class, app).setup().get();
        WebView web = appActivity.findViewById(R.id.xWalk);
        assertEquals("http://m.store.example/app/lightstore-hd/", shadowOf(web).getLastLoadedUrl());
        // An .apk address is handed out as an ACTION_VIEW intent, while any other address is
        // loaded in the same WebView.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://m.store.example/hd.apk");
        assertEquals(Intent.ACTION_VIEW, shadowOf(appActivity).getNextStartedActivity().getAction());
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://m.store.example/app/more/");
        assertEquals("http://m.store.example/app/more/", shadowOf(web).getLastLoadedUrl());
        // A refresh reloads the current page once rather than loading a new URL.
        appActivity.onRefresh();
        assertEquals(1, shadowOf(web).getReloadInvocations());
        appActivity.findViewById(R.id.light_back).performClick();
        assertTrue(appActivity.isFinishing());
    }

    @Test
    public void anEmptyRecommendListHidesTheRecommendedApp() throws Exception {
        HomeActivity home = StoreTestSupport.startApp();
        // Clears the singleton's list in place, so the tab sees no recommended app and hides that
        // row. setDescBean(null) in the finally block resets the shared data, as
        // WelcomeActivityTest's setUp does.
        AppDataManager.getInstance().getAppRecommends().clear();
        try {
            ((RadioGroup) home.findViewById(R.id.tab)).check(R.id.tab_more);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(View.INVISIBLE, home.findViewById(R.id.mlltuijian).getVisibility());
        } finally {
            AppDataManager.getInstance().setDescBean(null);
        }
    }
}
