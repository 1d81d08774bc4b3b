/*
 * Checks the goods detail screen, opened from the home page through StoreTestSupport. For goods
 * 1001 it covers the fields filled by the goods answer, the parts that arrive later (the
 * goods_info2 link, coupons, review numbers, picture pager) and the intents started when these are
 * tapped. Further tests cover the picture and parameter tabs, the style sidebar that loads another
 * goods item into the page, and a goods item whose style lists are empty. setUp restarts the app
 * for every test, so the helper closes the previous home and goods pages first.
 */
package com.solnerio.Lightstore.activity;

import static com.solnerio.Lightstore.StoreTestSupport.openGoods;
import static com.solnerio.Lightstore.StoreTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.solnerio.Lightstore.R;
import com.solnerio.Lightstore.StoreTestSupport;
import com.solnerio.Lightstore.contentprovider.SlidingLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class GooddescriptionActivityTest {
    private GooddescriptionActivity goods;

    @Before
    public void setUp() throws Exception {
        goods = openGoods(StoreTestSupport.startApp(), "1001");
    }

    /**
     * Reads a TextView's text by id. It throws ClassCastException if the id names another view
     * type.
     */
    private String text(int id) {
        return ((TextView) goods.findViewById(id)).getText().toString();
    }

    /**
     * Clicks, runs posted main-looper work, then takes the next started intent. The result is null
     * when the click started nothing, as asserted for the plain coupon row.
     */
    private Intent clicked(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(goods).getNextStartedActivity();
    }

    @Test
    public void showsGoodsPricesCouponsReviewsAndPictures() {
        assertEquals("[光里] 现代 水晶吊灯", text(R.id.goods_name));
        assertEquals("￥999.00", text(R.id.goods_price_small));
        TextView struck = goods.findViewById(R.id.goods_price_big);
        assertEquals("￥1299.00", struck.getText().toString());
        // The struck original price carries a StrikethroughSpan covering its first character.
        assertEquals(1, ((Spanned) struck.getText()).getSpans(0, 1, StrikethroughSpan.class).length);
        assertEquals("已售128", text(R.id.goods_sale));
        // Only the prefix is checked, because the remaining-time part of the group-buy line
        // changes.
        assertTrue(text(R.id.goods_tuangou).startsWith("该商品享团购价，活动剩"));

        // These parts come from later answers, so all are awaited together: two coupon rows,
        // review text, and a guide of "1/3", meaning the first of three pictures.
        waitUntil(() -> text(R.id.goods_info2).length() > 0 && text(R.id.goods_review_number).length() > 0
                && ((ViewGroup) goods.findViewById(R.id.goods_event_inner)).getChildCount() == 2
                && text(R.id.goods_viewpager_guide).equals("1/3"));
        assertEquals("共13个评价", text(R.id.goods_review_number));
        assertEquals("客户评价(评分：3.8)", text(R.id.goods_review_point));

        // Tapping goods_info2 opens WebActivity with the link's URL and title as extras.
        Intent sub = clicked(goods.findViewById(R.id.goods_info2));
        assertEquals("http://m.store.example/topic/bulbs/", sub.getStringExtra(WebActivity.URL_KEY_EXTRA));
        assertEquals("下单送灯泡", sub.getStringExtra(WebActivity.URL_DETAIL_EXTRA));

        ViewGroup coupons = goods.findViewById(R.id.goods_event_inner);
        // Each coupon row holds a label at child 0 and the rule-plus-date text at child 1. A row
        // with a link opens WebActivity; a row without one starts nothing.
        LinearLayout linked = (LinearLayout) coupons.getChildAt(0);
        assertEquals("满减", ((TextView) linked.getChildAt(0)).getText().toString());
        assertTrue(((TextView) linked.getChildAt(1)).getText().toString().startsWith("满1000减100 2100-01-01"));
        assertEquals("http://www.store.example/topic/full-cut/",
                clicked(linked).getStringExtra(WebActivity.URL_KEY_EXTRA));
        LinearLayout plain = (LinearLayout) coupons.getChildAt(1);
        assertEquals("全国包邮", ((TextView) plain.getChildAt(1)).getText().toString());
        assertEquals(null, clicked(plain));

        // setCurrentItem(1) turns the guide into "2/3", the 1-based position over the count. The
        // tapped view is child 0, yet the viewer intent carries index 1, so the index comes from
        // the pager's current item.
        ViewPager pager = goods.findViewById(R.id.goods_img_viewpager);
        pager.setCurrentItem(1);
        assertEquals("2/3", text(R.id.goods_viewpager_guide));
        Intent viewer = clicked(pager.getChildAt(0));
        assertEquals(3, viewer.getStringArrayListExtra("TAG_IMGS").size());
        assertEquals(1, viewer.getIntExtra("TAG_INDEX", -1));

        // The comment entry opens UserCommentActivity with the same goods id.
        Intent comments = clicked(goods.findViewById(R.id.goods_comment));
        assertEquals(UserCommentActivity.class.getName(), comments.getComponent().getClassName());
        assertEquals("1001", comments.getStringExtra("goodsId"));
    }

    @Test
    public void tabsShowPicturePageAndParameters() {
        WebView pictures = goods.findViewById(R.id.goods_web_view);
        // The picture tab's web view loads the image page for the goods id given as its id query
        // value.
        waitUntil(() -> shadowOf(pictures).getLastLoadedUrl() != null);
        assertEquals("http://www.store.example/ajax_goods_ipad_image/?id=1001", shadowOf(pictures).getLastLoadedUrl());

        // The second tab shows the parameters. collect gathers every TextView in depth-first
        // order, each text followed by '|': a group heading, then name and value pairs.
        goods.findViewById(R.id.fragment_type_2).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ViewGroup params = goods.findViewById(R.id.goods_fragment_container);
        StringBuilder shown = new StringBuilder();
        collect(params, shown);
        assertEquals("基本参数|材质|水晶|光源|LED|尺寸|直径|60cm|", shown.toString());
    }

    @Test
    public void styleSidebarReloadsThePickedGoods() {
        // Waits for both the style button and the coupon rows before opening the sidebar.
        waitUntil(() -> goods.findViewById(R.id.goods_type_color).getVisibility() == View.VISIBLE
                && ((ViewGroup) goods.findViewById(R.id.goods_event_inner)).getChildCount() > 0);
        SlidingLayout sidebar = goods.findViewById(R.id.detail_slidinglayout);
        goods.findViewById(R.id.goods_type_color).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(sidebar.getSidebarOpen());
        // The sidebar sits below the top edge, and each child ends exactly at the sidebar's
        // bottom.
        assertTrue(sidebar.getTop() > 0);
        for (int i = 0; i < sidebar.getChildCount(); i++) {
            assertEquals(sidebar.getHeight(), sidebar.getChildAt(i).getBottom());
        }
        assertEquals("[光里] 现代 水晶吊灯", text(R.id.sidebar_goods_name));
        assertEquals("直径60cm", text(R.id.param1));
        // The style buttons are looked up by the numeric ids 1003 and 1004; 1004 must be disabled.
        assertFalse(goods.findViewById(1004).isEnabled());

        ((RadioButton) goods.findViewById(1003)).setChecked(true);
        // Checking a style loads that goods item's name and price into the sidebar, which happens
        // asynchronously.
        waitUntil(() -> text(R.id.sidebar_goods_name).equals("[明居] 简约 吸顶灯"));
        assertEquals("￥459.00", text(R.id.sidebar_goods_price));
        // OK loads the picked goods into the page. The wait also needs goods_view_top and the
        // style button GONE for this item, and its group-buy line is hidden.
        goods.findViewById(R.id.sidebar_ok).performClick();
        waitUntil(() -> text(R.id.goods_name).equals("[明居] 简约 吸顶灯")
                && goods.findViewById(R.id.goods_view_top).getVisibility() == View.GONE
                && goods.findViewById(R.id.goods_type_color).getVisibility() == View.GONE);
        assertEquals("￥399.00", text(R.id.goods_price_small));
        assertEquals("￥459.00", text(R.id.goods_price_big));
        assertEquals(View.GONE, goods.findViewById(R.id.goods_tuangou).getVisibility());

        // With the sidebar open, the first back press only closes it. The second press finishes
        // the screen.
        sidebar.openSidebar();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        goods.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(sidebar.getSidebarOpen());
        assertFalse(goods.isFinishing());
        goods.onBackPressed();
        assertTrue(goods.isFinishing());
    }

    @Test
    public void emptyStyleListsStillOpenTheSidebar() throws Exception {
        // Goods 1004 has empty style lists: the style button still shows and the sidebar opens,
        // but the styles container has no children.
        GooddescriptionActivity plain = openGoods(StoreTestSupport.startApp(), "1004");
        waitUntil(() -> plain.findViewById(R.id.goods_type_color).getVisibility() == View.VISIBLE);
        plain.findViewById(R.id.goods_type_color).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(((SlidingLayout) plain.findViewById(R.id.detail_slidinglayout)).getSidebarOpen());
        assertEquals(0, ((ViewGroup) plain.findViewById(R.id.goods_styles)).getChildCount());
    }

    /**
     * Appends each TextView's text followed by '|' and descends into groups; other views add
     * nothing. The TextView check comes first, so a TextView is never descended into.
     */
    private static void collect(View view, StringBuilder out) {
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('|');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
