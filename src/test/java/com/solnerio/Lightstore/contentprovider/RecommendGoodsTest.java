/*
 * Drives the goods page's recommend part through its popup. pick() opens the popup, taps one
 * choice and returns the child of id_content that is showing. tapFirst() checks the first row's
 * left-hand name, taps it and returns the intent that tap started. The tests cover the cached
 * second request through HomeRepository, goods pages opened from a recommendation keeping their
 * own state, reused rows showing their right half again, and recreation leaving one part visible.
 */
package com.solnerio.Lightstore.contentprovider;

import static com.solnerio.Lightstore.StoreTestSupport.openGoods;
import static com.solnerio.Lightstore.StoreTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.solnerio.Lightstore.R;
import com.solnerio.Lightstore.StoreTestSupport;
import com.solnerio.Lightstore.activity.GooddescriptionActivity;
import com.solnerio.Lightstore.activity.HomeActivity;
import com.solnerio.Lightstore.adapter.GoodsGridAdapter;
import com.solnerio.Lightstore.adapter.YouLikeGridAdapter;
import com.solnerio.Lightstore.contentprovider.module.MatcjGoodsBean;
import com.solnerio.Lightstore.contentprovider.module.YouLikeBean;
import com.solnerio.sdk.bean.ResponseBean;
import com.solnerio.sdk.intercallback.HttpCallBack;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** The recommend tab of the goods page: matching goods and similar goods. */
@RunWith(RobolectricTestRunner.class)
public class RecommendGoodsTest {

    /**
     * The popup is read back from the application shadow as the latest one shown. The loop keeps
     * the last visible child, so it returns null if none is visible and the last one if several
     * are. aRecreatedGoodsPageShowsOnePartAtATime checks that case.
     */
    private static View pick(GooddescriptionActivity goods, int choice) {
        goods.findViewById(R.id.fragment_recommend_rela).performClick();
        View popup = shadowOf(goods.getApplication()).getLatestPopupWindow().getContentView();
        popup.findViewById(choice).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup content = goods.findViewById(R.id.id_content);
        View shown = null;
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i).getVisibility() == View.VISIBLE) {
                shown = content.getChildAt(i);
            }
        }
        return shown;
    }

    /**
     * A fresh row is inflated with a null convertView. The looper is idled after the click so
     * posted work runs before the started intent is read.
     */
    private static Intent tapFirst(GooddescriptionActivity goods, ListView list, String name) {
        View row = list.getAdapter().getView(0, null, list);
        assertEquals(name, ((TextView) row.findViewById(R.id.minute_id1)).getText().toString());
        row.findViewById(R.id.linear_left).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(goods).getNextStartedActivity();
    }

    @Test
    public void matchingGoodsShowEvenCountAndComeFromCacheTheSecondTime() throws Exception {
        HomeActivity home = StoreTestSupport.startApp();
        GooddescriptionActivity goods = openGoods(home, "1001");
        ListView list = pick(goods, R.id.goods_fragment_dapei).findViewById(R.id.gri_dmatch);
        waitUntil(() -> list.getAdapter().getCount() > 0);
        // One row while the cached answer holds 2 goods: each row shows two goods, a left half and
        // a right half, so 2 items make 1 row.
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("1002", tapFirst(goods, list, "[光里]现代  水晶吊灯").getStringExtra("goodsId"));

        // The anonymous callback can only write through a final reference, hence the one-slot
        // array. The assertions read it with no wait, so the cached answer must reach onSuccess
        // before getMatchGoods returns. A later answer would leave again[0] null and throw.
        ResponseBean[] again = new ResponseBean[1];
        new HomeRepository(goods).getMatchGoods("1001", "again", new HttpCallBack() {
            @Override
            public void onSuccess(ResponseBean bean) {
                again[0] = bean;
            }

            @Override
            public void onError(ResponseBean bean) {
            }
        });
        assertEquals(1, again[0].isFromCache);
        assertEquals(2, ((List<?>) again[0].data).size());

        // Goods 1002 has no matching goods, so its page shows the no-goods layout instead of a
        // list.
        GooddescriptionActivity other = openGoods(home, "1002");
        View empty = pick(other, R.id.goods_fragment_dapei).findViewById(R.id.no_goods_layout);
        waitUntil(() -> empty.getVisibility() == View.VISIBLE);
    }

    @Test
    public void similarGoodsOpenTheirPageWithItsOwnRecommendTab() throws Exception {
        GooddescriptionActivity goods = openGoods(StoreTestSupport.startApp(), "1001");
        ListView matching = pick(goods, R.id.goods_fragment_dapei).findViewById(R.id.gri_dmatch);
        waitUntil(() -> matching.getAdapter().getCount() > 0);
        // The second pick switches to the similar part on the same page, and gri_dmatch is then
        // looked up inside that newly visible child.
        ListView list = pick(goods, R.id.goods_fragment_xiangshi).findViewById(R.id.gri_dmatch);
        waitUntil(() -> list.getAdapter().getCount() > 0);
        assertEquals(1, list.getAdapter().getCount());
        Intent next = tapFirst(goods, list, "[光里]现代  水晶吊灯");
        assertEquals("1002", next.getStringExtra("goodsId"));

        // The second page's similar list points back to 1001 and its matching part is empty. After
        // it is destroyed, the first page must still hold the same ListView object and still lead
        // to 1002, so the second page did not overwrite the first's state.
        ActivityController<GooddescriptionActivity> secondPage =
                Robolectric.buildActivity(GooddescriptionActivity.class, next);
        try {
            GooddescriptionActivity second = secondPage.setup().get();
            ListView similar = pick(second, R.id.goods_fragment_xiangshi).findViewById(R.id.gri_dmatch);
            waitUntil(() -> similar.getAdapter().getCount() > 0);
            assertEquals("1001", tapFirst(second, similar, "[光里]现代  水晶吊灯").getStringExtra("goodsId"));
            View empty = pick(second, R.id.goods_fragment_dapei).findViewById(R.id.no_goods_layout);
            waitUntil(() -> empty.getVisibility() == View.VISIBLE);
        } finally {
            secondPage.pause().stop().destroy();
        }
        assertSame(list, pick(goods, R.id.goods_fragment_xiangshi).findViewById(R.id.gri_dmatch));
        assertEquals("1002", tapFirst(goods, list, "[光里]现代  水晶吊灯").getStringExtra("goodsId"));
    }

    @Test
    public void aRowReusedAfterOneGoodsShowsItsRightHalfAgain() throws Exception {
        GooddescriptionActivity goods = openGoods(StoreTestSupport.startApp(), "1001");
        ListView matching = pick(goods, R.id.goods_fragment_dapei).findViewById(R.id.gri_dmatch);
        waitUntil(() -> matching.getAdapter().getCount() > 0);
        // The items field is swapped to a one-goods sublist so the row is built with its right
        // half hidden. The full list is then restored and that row is passed back as convertView.
        // The right half must become visible again.
        GoodsGridAdapter matchAdapter = (GoodsGridAdapter) matching.getAdapter();
        List<MatcjGoodsBean.TuijianBean> matched = matchAdapter.items;
        matchAdapter.items = matched.subList(0, 1);
        View row = matchAdapter.getView(0, null, matching);
        matchAdapter.items = matched;
        assertEquals(View.VISIBLE, matchAdapter.getView(0, row, matching).findViewById(R.id.linear_right).getVisibility());

        ListView similar = pick(goods, R.id.goods_fragment_xiangshi).findViewById(R.id.gri_dmatch);
        waitUntil(() -> similar.getAdapter().getCount() > 0);
        YouLikeGridAdapter similarAdapter = (YouLikeGridAdapter) similar.getAdapter();
        List<YouLikeBean.YouLikeItem> alike = similarAdapter.items;
        similarAdapter.items = alike.subList(0, 1);
        row = similarAdapter.getView(0, null, similar);
        similarAdapter.items = alike;
        assertEquals(View.VISIBLE, similarAdapter.getView(0, row, similar).findViewById(R.id.linear_right).getVisibility());
    }

    @Test
    public void aRecreatedGoodsPageShowsOnePartAtATime() throws Exception {
        GooddescriptionActivity goods = openGoods(StoreTestSupport.startApp(), "1001");
        ActivityController<GooddescriptionActivity> page =
                Robolectric.buildActivity(GooddescriptionActivity.class, goods.getIntent()).setup();
        try {
            ListView similar = pick(page.get(), R.id.goods_fragment_xiangshi).findViewById(R.id.gri_dmatch);
            waitUntil(() -> similar.getAdapter().getCount() > 0);
            // After recreation the restored parts and any newly added ones sit in id_content
            // together. Counting visible children checks that exactly one of them shows.
            page.recreate();
            shadowOf(Looper.getMainLooper()).idle();
            ViewGroup content = page.get().findViewById(R.id.id_content);
            int shown = 0;
            for (int i = 0; i < content.getChildCount(); i++) {
                shown += content.getChildAt(i).getVisibility() == View.VISIBLE ? 1 : 0;
            }
            assertEquals(1, shown);
        } finally {
            page.pause().stop().destroy();
        }
    }
}
