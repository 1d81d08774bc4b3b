/*
 * Two Robolectric tests of the web screens. The first follows the goods page's subtitle into
 * WebActivity, checks the URL it loads, and checks that a goods-page link is intercepted and opens
 * that goods' page instead. The second checks that OtherInfoWebActivity hands its DOWN extra to a
 * view intent and finishes itself.
 */
package com.solnerio.Lightstore.activity;

import static com.solnerio.Lightstore.StoreTestSupport.openGoods;
import static com.solnerio.Lightstore.StoreTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.TextView;

import com.solnerio.Lightstore.R;
import com.solnerio.Lightstore.StoreTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    @Test
    public void showsTheLinkAndOpensGoodsLinks() throws Exception {
        GooddescriptionActivity goods = openGoods(StoreTestSupport.startApp(), "1001");
        TextView subTitle = goods.findViewById(R.id.goods_info2);
        // The subtitle text arrives with the goods data, so the click waits until the loaded goods
        // is in place.
        waitUntil(() -> subTitle.getText().length() > 0);
        subTitle.performClick();
        WebActivity web = Robolectric.buildActivity(WebActivity.class,
                shadowOf(goods).getNextStartedActivity()).setup().get();
        WebView view = web.findViewById(R.id.wb_view);
        assertEquals("http://m.store.example/topic/bulbs/", shadowOf(view).getLastLoadedUrl());

        // Returning true means the WebView does not load the link. Instead the activity starts
        // GooddescriptionActivity with goodsId 1003, taken from the goods-1003.html address.
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view,
                "http://m.store.example/goods-1003.html"));
        Intent next = shadowOf(web).getNextStartedActivity();
        assertEquals(GooddescriptionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1003", next.getStringExtra("goodsId"));
    }

    @Test
    public void otherInfoPageHandsItsDownLinkOn() {
        Intent start = new Intent().putExtra("DOWN", "http://m.store.example/app/lightstore.apk");
        // No click is made here: setup() alone must start the ACTION_VIEW intent for the DOWN
        // address and finish the page.
        OtherInfoWebActivity page = Robolectric.buildActivity(OtherInfoWebActivity.class, start).setup().get();
        Intent view = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("http://m.store.example/app/lightstore.apk"), view.getData());
        assertTrue(page.isFinishing());
    }
}
