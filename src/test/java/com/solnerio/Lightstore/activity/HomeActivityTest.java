/*
 * Tests the home screen after a full start through the splash. It covers how the home web view's
 * client routes URLs: goods pages go to the detail activity, APK links go to an outside viewer,
 * other store pages load in place. It also covers the back button's visibility along the history,
 * pull-to-refresh, tab switching that keeps each fragment's web view, the back-key order,
 * recreation and the update toast. Each test reads HomeFragment.getInstance(), so its web view and
 * activity belong to the latest start.
 */
package com.solnerio.Lightstore.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RadioGroup;

import com.solnerio.Lightstore.R;
import com.solnerio.Lightstore.StoreTestSupport;
import com.solnerio.Lightstore.fragment.HomeFragment;
import com.umeng.update.UmengUpdateAgent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @After
    public void tearDown() {
        // The property set by the update test is cleared after every test, so later starts do not
        // see a newer version.
        System.clearProperty(UmengUpdateAgent.NEWEST_VERSION);
    }

    @Test
    public void homeTabRoutesLinksAndStepsBack() throws Exception {
        HomeActivity home = StoreTestSupport.startApp();
        WebView web = HomeFragment.getInstance().getWebView();
        assertEquals("http://m.store.example/page/light_index/", shadowOf(web).getLastLoadedUrl());
        // Entries are pushed into the shadow history by hand, so back handling has pages to step
        // over.
        shadowOf(web).pushEntryToHistory("http://m.store.example/page/light_index/");
        WebViewClient client = shadowOf(web).getWebViewClient();

        // "goods-<id>.html" is intercepted and returns true. It starts the detail activity with
        // the id between "goods-" and ".html", here "123".
        assertTrue(client.shouldOverrideUrlLoading(web, "http://m.store.example/goods-123.html"));
        Intent goods = shadowOf(home).getNextStartedActivity();
        assertEquals(GooddescriptionActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("123", goods.getStringExtra("goodsId"));

        // An .apk link is handed to an ACTION_VIEW intent instead of being loaded.
        assertTrue(client.shouldOverrideUrlLoading(web, "http://m.store.example/app/lightstore.apk"));
        assertEquals(Intent.ACTION_VIEW, shadowOf(home).getNextStartedActivity().getAction());

        // Other store pages also return true, but they are loaded into the same web view.
        assertTrue(client.shouldOverrideUrlLoading(web, "http://m.store.example/goods-new/"));
        assertEquals("http://m.store.example/goods-new/", shadowOf(web).getLastLoadedUrl());
        assertTrue(client.shouldOverrideUrlLoading(web, "http://m.store.example/topic/bulbs/"));
        assertEquals("http://m.store.example/topic/bulbs/", shadowOf(web).getLastLoadedUrl());
        shadowOf(web).pushEntryToHistory("http://m.store.example/topic/bulbs/");
        // Away from the index page the back button shows. A click calls goBack once and hides it;
        // loading a topic shows it again, and loading the index page hides it.
        View back = home.findViewById(R.id.light_back);
        assertEquals(View.VISIBLE, back.getVisibility());
        back.performClick();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertEquals(View.INVISIBLE, back.getVisibility());
        client.shouldOverrideUrlLoading(web, "http://m.store.example/topic/bulbs/");
        assertEquals(View.VISIBLE, back.getVisibility());
        client.shouldOverrideUrlLoading(web, "http://m.store.example/page/light_index/");
        assertEquals(View.INVISIBLE, back.getVisibility());

        ((SwipeRefreshLayout) home.findViewById(R.id.srl)).setRefreshing(true);
        // onRefresh reloads the page once, and after two seconds of looper time the refresh
        // indicator is off.
        HomeFragment.getInstance().onRefresh();
        assertEquals(1, shadowOf(web).getReloadInvocations());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(!((SwipeRefreshLayout) home.findViewById(R.id.srl)).isRefreshing());
    }

    @Test
    public void tabsKeepFragmentsAndBackKeyReturnsHomeThenAsksToExit() throws Exception {
        HomeActivity home = StoreTestSupport.startApp();
        RadioGroup tabs = home.findViewById(R.id.tab);
        WebView homeWeb = HomeFragment.getInstance().getWebView();

        tabs.check(R.id.tab_category);
        shadowOf(Looper.getMainLooper()).idle();
        // The category tab adds its own web view to the container; it is found as the one that is
        // not home's.
        WebView categoryWeb = findVisibleWebView(home, homeWeb);
        assertEquals("http://m.store.example/category-dengshizhaoming/", shadowOf(categoryWeb).getLastLoadedUrl());
        WebViewClient client = shadowOf(categoryWeb).getWebViewClient();
        // Another page of the same category returns false, so the web view loads it itself; a
        // goods link is still intercepted.
        assertTrue(!client.shouldOverrideUrlLoading(categoryWeb, "http://m.store.example/category-dengshizhaoming/?page=2"));
        assertTrue(client.shouldOverrideUrlLoading(categoryWeb, "http://m.store.example/goods-1002.html"));
        assertEquals("1002", shadowOf(home).getNextStartedActivity().getStringExtra("goodsId"));

        tabs.check(R.id.tab_more);
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(homeWeb).pushEntryToHistory("http://m.store.example/page/light_index/");
        shadowOf(homeWeb).pushEntryToHistory("http://m.store.example/topic/bulbs/");
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // From another tab, the first back press only switches to the home tab, which keeps its
        // web view and shows it, with no goBack even though two history entries exist. The second
        // press steps back once in the web history.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, shadowOf(homeWeb).getGoBackInvocations());
        assertEquals(R.id.tab_home, tabs.getCheckedRadioButtonId());
        assertSame(homeWeb, HomeFragment.getInstance().getWebView());
        assertEquals(View.VISIBLE, homeWeb.getVisibility());
        home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals(1, shadowOf(homeWeb).getGoBackInvocations());

        // The third press only shows the exit prompt toast.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void recreatedHomeHoldsOnePagePerTab() throws Exception {
        HomeActivity home = StoreTestSupport.startApp();
        // After recreation the new activity's container must hold exactly one child.
        home.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        HomeActivity again = (HomeActivity) HomeFragment.getInstance().getActivity();
        assertNotSame(home, again);
        assertEquals(1, ((ViewGroup) again.findViewById(R.id.home_container)).getChildCount());
    }

    @Test
    public void updateCheckOffersNewerVersion() throws Exception {
        // The newest version is set to "1.3" before start, so the startup update check shows "V
        // 1.3".
        System.setProperty(UmengUpdateAgent.NEWEST_VERSION, "1.3");
        StoreTestSupport.startApp();
        assertEquals("V 1.3", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Returns the first WebView in pre-order that is not except, or throws AssertionError if there
     * is none.
     */
    private static WebView findVisibleWebView(HomeActivity home, WebView except) {
        for (View v : views(home.findViewById(R.id.home_container))) {
            if (v instanceof WebView && v != except) {
                return (WebView) v;
            }
        }
        throw new AssertionError("no category page");
    }

    /**
     * Collects the root and all descendants in depth-first pre-order.
     */
    private static List<View> views(View root) {
        List<View> all = new ArrayList<>();
        all.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                all.addAll(views(((ViewGroup) root).getChildAt(i)));
            }
        }
        return all;
    }
}
