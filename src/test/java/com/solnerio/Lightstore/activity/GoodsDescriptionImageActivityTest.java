/*
 * Follows a picture tap on goods 1001's detail pager into the full-screen picture viewer. The
 * intent the detail page starts builds GoodsDescriptionImageActivity. The viewer must show the
 * same three pictures at the same position, update its "n/total" label when paged, and finish when
 * a picture is tapped.
 */
package com.solnerio.Lightstore.activity;

import static com.solnerio.Lightstore.StoreTestSupport.openGoods;
import static com.solnerio.Lightstore.StoreTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.solnerio.Lightstore.R;
import com.solnerio.Lightstore.StoreTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GoodsDescriptionImageActivityTest {

    @Test
    public void pagesThroughTheGoodsPicturesAndClosesOnTap() throws Exception {
        GooddescriptionActivity goods = openGoods(StoreTestSupport.startApp(), "1001");
        ViewPager goodsPager = goods.findViewById(R.id.goods_img_viewpager);
        // Waits until all three pictures are in the adapter before moving to the second one and
        // tapping it.
        waitUntil(() -> goodsPager.getAdapter().getCount() == 3);
        goodsPager.setCurrentItem(1);
        goodsPager.getChildAt(0).performClick();
        Intent open = shadowOf(goods).getNextStartedActivity();

        GoodsDescriptionImageActivity viewer =
                Robolectric.buildActivity(GoodsDescriptionImageActivity.class, open).setup().get();
        ViewPager pager = viewer.findViewById(R.id.goods_img_viewpager);
        TextView index = viewer.findViewById(R.id.viewPager_txtview);
        assertEquals(3, pager.getAdapter().getCount());
        // The viewer opens at the passed index 1, and its label is 1-based ("2/3"). Paging to
        // index 2 gives "3/3".
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/3", index.getText().toString());
        pager.setCurrentItem(2);
        assertEquals("3/3", index.getText().toString());
        // Tapping a page view finishes the viewer.
        pager.getChildAt(0).performClick();
        assertTrue(viewer.isFinishing());
    }
}
