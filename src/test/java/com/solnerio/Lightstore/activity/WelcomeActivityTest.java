/*
 * Tests of the splash screen. WelcomeActivity fetches the config from the store server into the
 * AppDataManager singleton and starts HomeActivity after its delay. When the server is down or
 * answers with an empty JSON object, it toasts and still goes home, and the home screen then loads
 * its pages from addresses it holds without that config. setUp starts the server and clears the
 * singleton's data, so config loaded by one test is not seen by the next.
 */
package com.solnerio.Lightstore.activity;

import static com.solnerio.Lightstore.StoreTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RadioGroup;

import com.solnerio.Lightstore.R;
import com.solnerio.Lightstore.StoreTestSupport;
import com.solnerio.Lightstore.fragment.HomeFragment;
import com.solnerio.Lightstore.util.AppDataManager;
import com.solnerio.storeserver.StoreServer;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    @Before
    public void setUp() throws Exception {
        StoreTestSupport.startServer();
        AppDataManager.getInstance().setDescBean(null);
    }

    /**
     * Advancing the looper 3 s covers the splash delay in these tests. getNextStartedActivity
     * returns null if nothing was started, so a caller that reads the component fails there.
     */
    private Intent splashTo(WelcomeActivity activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void fetchesConfigThenFadesHome() {
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // The fetch runs off the main thread, so the test polls until the pages have been stored
        // in the singleton.
        waitUntil(StoreTestSupport::hasPages);

        assertEquals("http://m.store.example/page/light_index/",
                AppDataManager.getInstance().getPages().get(0).getPageUrl());
        assertEquals("Lightstore HD", AppDataManager.getInstance().getAppRecommends().get(0).getAppName());
        Intent next = splashTo(activity);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void failedConfigToastsAndStillGoesHome() throws Exception {
        // The server is stopped before the activity is built, so the very first fetch fails. It is
        // restarted in the outer finally block.
        StoreServer.stop();
        try {
            WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
            waitUntil(() -> ShadowToast.getLatestToast() != null);
            assertEquals("服务器连接失败", ShadowToast.getTextOfLatestToast());
            Intent next = splashTo(activity);
            assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
            // Home is built from the splash intent with no config loaded. Its first page, the
            // category tab (the last child added to home_container) and the hidden recommended-app
            // row show what it falls back to.
            ActivityController<HomeActivity> homeScreen = Robolectric.buildActivity(HomeActivity.class, next);
            try {
                HomeActivity home = homeScreen.setup().get();
                assertEquals("http://m.store.example/page/light_index/",
                        shadowOf(HomeFragment.getInstance().getWebView()).getLastLoadedUrl());
                ((RadioGroup) home.findViewById(R.id.tab)).check(R.id.tab_category);
                shadowOf(Looper.getMainLooper()).idle();
                ViewGroup tabPages = home.findViewById(R.id.home_container);
                View category = tabPages.getChildAt(tabPages.getChildCount() - 1);
                assertEquals("http://m.store.example/category-dengshizhaoming/",
                        shadowOf((WebView) category.findViewById(R.id.xWalk)).getLastLoadedUrl());
                ((RadioGroup) home.findViewById(R.id.tab)).check(R.id.tab_more);
                shadowOf(Looper.getMainLooper()).idle();
                assertEquals(View.INVISIBLE, home.findViewById(R.id.mlltuijian).getVisibility());
            } finally {
                // Tears the home screen down even when an assertion fails, so it does not stay
                // alive into later tests.
                homeScreen.pause().stop().destroy();
            }
        } finally {
            StoreServer.start();
        }
    }

    @Test
    public void unreadableConfigToastsAndStillGoesHome() throws Exception {
        StoreServer.stop();
        // This server takes StoreServer's place after StoreServer has stopped. Every path gets
        // status 200 with the 2-byte body "{}", so the request succeeds over HTTP but yields no
        // usable config, and the same failure toast is expected.
        HttpServer noConfig = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        noConfig.createContext("/", exchange -> {
            exchange.getResponseHeaders().set("Connection", "close");
            exchange.sendResponseHeaders(200, 2);
            exchange.getResponseBody().write("{}".getBytes());
            exchange.close();
        });
        noConfig.start();
        try {
            WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
            waitUntil(() -> ShadowToast.getLatestToast() != null);
            assertEquals("服务器连接失败", ShadowToast.getTextOfLatestToast());
            assertEquals(HomeActivity.class.getName(), splashTo(activity).getComponent().getClassName());
        } finally {
            // stop(0) closes at once, without waiting for open exchanges, before StoreServer
            // starts again.
            noConfig.stop(0);
            StoreServer.start();
        }
    }
}
