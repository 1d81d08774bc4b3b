package com.solnerio.Lightstore.contentprovider;

import static com.solnerio.Lightstore.StoreTestSupport.openGoods;
import static com.solnerio.Lightstore.StoreTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.solnerio.Lightstore.R;
import com.solnerio.Lightstore.StoreTestSupport;
import com.solnerio.Lightstore.activity.GooddescriptionActivity;
import com.solnerio.Lightstore.activity.HomeActivity;
import com.solnerio.sdk.bean.ResponseBean;
import com.solnerio.sdk.intercallback.HttpCallBack;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The recommend tab of the goods page: matching goods and similar goods. */
@RunWith(RobolectricTestRunner.class)
public class RecommendGoodsTest {

    private static View pick(GooddescriptionActivity goods, int choice) {
        goods.findViewById(R.id.fragment_recommend_rela).performClick();
        View popup = shadowOf(goods.getApplication()).getLatestPopupWindow().getContentView();
        popup.findViewById(choice).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return goods.findViewById(R.id.id_content);
    }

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
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("1002", tapFirst(goods, list, "[光里]现代  水晶吊灯").getStringExtra("goodsId"));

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

        GooddescriptionActivity other = openGoods(home, "1002");
        View empty = pick(other, R.id.goods_fragment_dapei).findViewById(R.id.no_goods_layout);
        waitUntil(() -> empty.getVisibility() == View.VISIBLE);
    }

    @Test
    public void similarGoodsOpenTheirPage() throws Exception {
        GooddescriptionActivity goods = openGoods(StoreTestSupport.startApp(), "1001");
        ListView list = pick(goods, R.id.goods_fragment_xiangshi).findViewById(R.id.gri_dmatch);
        waitUntil(() -> list.getAdapter().getCount() > 0);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("1002", tapFirst(goods, list, "[光里]现代  水晶吊灯").getStringExtra("goodsId"));
    }
}
