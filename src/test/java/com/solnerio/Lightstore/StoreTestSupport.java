/*
 * Shared helpers for the activity tests: start the server, launch the app through its splash, open
 * goods pages from the home page, and block until asynchronous results appear. Two static
 * controllers remember the last home screen and goods page, so the next startApp or openGoods can
 * pause, stop and destroy them before building new ones. waitUntil is the common wait. It drains
 * the main looper, where the app's network callbacks land, checks a condition, and fails the test
 * after twenty seconds.
 */
package com.solnerio.Lightstore;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.solnerio.Lightstore.activity.GooddescriptionActivity;
import com.solnerio.Lightstore.activity.HomeActivity;
import com.solnerio.Lightstore.activity.WelcomeActivity;
import com.solnerio.Lightstore.fragment.HomeFragment;
import com.solnerio.Lightstore.util.AppDataManager;
import com.solnerio.storeserver.StoreServer;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Starts the stand-in store server and waits for the app's HTTP answers on the main looper. */
public final class StoreTestSupport {

    private StoreTestSupport() {
    }

    /**
     * Called from test setups and from every startApp, so it runs many times in one test JVM.
     */
    public static void startServer() throws Exception {
        StoreServer.start();
    }

    /**
     * Set by startApp and openGoods and null until they first run; close() reads them on the next
     * call.
     */
    private static ActivityController<HomeActivity> homeScreen;
    private static ActivityController<GooddescriptionActivity> goodsPage;

    /**
     * Null and already-destroyed controllers are skipped, so closing the same screen twice does
     * nothing. Otherwise the lifecycle is walked down in order: pause, then stop, then destroy.
     */
    private static void close(ActivityController<?> screen) {
        if (screen != null && !screen.get().isDestroyed()) {
            screen.pause().stop().destroy();
        }
    }

    /**
     * Starts the app from its launcher and returns the home screen the splash opens. The home
     * screen and goods page of an earlier start are closed first, as its process would have ended.
     */
    public static HomeActivity startApp() throws Exception {
        // The goods page is closed before the home screen because it was started from that home
        // screen.
        close(goodsPage);
        close(homeScreen);
        startServer();
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // hasPages turns true once the splash's config request has answered.
        waitUntil(StoreTestSupport::hasPages);
        // Three seconds of looper time lets the splash's delayed launch of the home screen fire.
        // The launch intent is then read from the splash.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        homeScreen = Robolectric.buildActivity(HomeActivity.class, shadowOf(welcome).getNextStartedActivity());
        return homeScreen.setup().get();
    }

    /**
     * Opens a goods page as the home page's goods link does and waits for its goods; a goods page
     * opened before is closed first.
     */
    public static GooddescriptionActivity openGoods(HomeActivity home, String goodsId) {
        // Simulates tapping a goods link by giving the home web view's client a goods URL; with id
        // "1001" it is ".../goods-1001.html". The client starts the goods page from home.
        WebView web = HomeFragment.getInstance().getWebView();
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web,
                "http://m.store.example/goods-" + goodsId + ".html");
        // The previous goods page is closed only after the new start has been requested and before
        // the new one is built.
        close(goodsPage);
        goodsPage = Robolectric.buildActivity(GooddescriptionActivity.class, shadowOf(home).getNextStartedActivity());
        TextView name = goodsPage.setup().get().findViewById(R.id.goods_name);
        // A non-empty goods name marks that the goods details have arrived.
        waitUntil(() -> name.getText().length() > 0);
        return goodsPage.get();
    }

    /** Whether the app config with its pages has arrived. */
    public static boolean hasPages() {
        // Returns false until the config answer has stored its pages.
        return AppDataManager.getInstance().getPages() != null;
    }

    /**
     * Runs for up to 20 s of wall time. Each round runs all due main-looper tasks and then tests
     * the condition, so a condition that is already true returns after one drain. It sleeps 20 ms
     * between rounds. fail throws AssertionError.
     */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restoring the interrupt flag makes each later sleep throw at once, so the
                // remaining rounds poll without pausing until the deadline.
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for the store server's answer");
    }
}
