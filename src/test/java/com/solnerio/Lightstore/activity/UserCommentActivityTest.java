/*
 * Robolectric tests of the comment screen reached from a goods page, run against the local store
 * server. open() builds UserCommentActivity from the intent the goods page's comment click starts.
 * Loading happens off the main thread, so each test polls with waitUntil until the adapter count
 * matches. pull() fakes a drag on the refresh container: upward at the list end loads the next
 * page, downward at the top reloads the first. The test that stops StoreServer restarts it in a
 * finally block so later tests still find it running.
 */
package com.solnerio.Lightstore.activity;

import static com.solnerio.Lightstore.StoreTestSupport.openGoods;
import static com.solnerio.Lightstore.StoreTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.solnerio.Lightstore.R;
import com.solnerio.Lightstore.StoreTestSupport;
import com.solnerio.Lightstore.views.HorizontalListView;
import com.solnerio.storeserver.StoreServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class UserCommentActivityTest {

    /**
     * Goes through startApp and openGoods so the intent carries whatever extras the goods page
     * sets. setup() runs create, start and resume, so the first load is already requested when
     * this returns.
     */
    private static UserCommentActivity open(String goodsId) throws Exception {
        GooddescriptionActivity goods = openGoods(StoreTestSupport.startApp(), goodsId);
        goods.findViewById(R.id.goods_comment).performClick();
        Intent intent = shadowOf(goods).getNextStartedActivity();
        return Robolectric.buildActivity(UserCommentActivity.class, intent).setup().get();
    }

    private static String text(UserCommentActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Counts the adapter's loaded rows rather than the views laid out, so the count does not
     * depend on scrolling.
     */
    private static int rows(UserCommentActivity screen) {
        return ((ListView) screen.findViewById(R.id.list_comment)).getAdapter().getCount();
    }

    /**
     * All three events share one down time, with the move 50 ms and the release 100 ms after it,
     * at x = 50. A fromY larger than toY (400 to 100) drags up, used at the last row to load the
     * next page. The reverse (100 to 400) drags down, used at the top to reload.
     */
    private static void pull(View view, float fromY, float toY) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 50, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 50, toY, 0));
    }

    @Test
    public void showsCountsRowsAndFiltersByLevel() throws Exception {
        UserCommentActivity screen = open("1001");
        // 10 rows against an all-count of 13 shows the first request returns 10 of them. The
        // satisfactiony, ordinary and yawp counts (8 + 3 + 2) add up to 13, and elegant's 3 is
        // counted separately.
        waitUntil(() -> rows(screen) == 10);
        assertEquals("13", text(screen, R.id.all_mnumber));
        assertEquals("8", text(screen, R.id.satisfactiony_mnumber));
        assertEquals("3", text(screen, R.id.ordinary_mnumber));
        assertEquals("2", text(screen, R.id.yawp_mnumber));
        assertEquals("3", text(screen, R.id.elegant_mnumber));

        ListView list = screen.findViewById(R.id.list_comment);
        // getView with a null convertView inflates a fresh row, so what the ListView has laid out
        // does not matter here.
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("买家01", ((TextView) first.findViewById(R.id.user_name)).getText().toString());
        assertEquals("2026-11-01", ((TextView) first.findViewById(R.id.comment_date)).getText().toString());
        // The first row shows images up to img5. The second row stops at img4 and has no picture
        // strip.
        assertEquals(View.VISIBLE, first.findViewById(R.id.img5).getVisibility());
        View second = list.getAdapter().getView(1, null, list);
        assertEquals(View.VISIBLE, second.findViewById(R.id.img4).getVisibility());
        assertEquals(View.GONE, second.findViewById(R.id.img5).getVisibility());
        assertEquals(View.GONE, second.findViewById(R.id.comment_furniture_count).getVisibility());

        // The first row's strip holds 2 pictures. Tapping index 1 must start the picture screen
        // with the full big-image list in TAG_IMGS and TAG_INDEX 1, so the viewer opens on the
        // tapped picture.
        HorizontalListView strip = first.findViewById(R.id.comment_furniture_count);
        assertEquals(View.VISIBLE, strip.getVisibility());
        assertEquals(2, strip.getChildCount());
        strip.getChildAt(1).performClick();
        Intent pictures = shadowOf(screen).getNextStartedActivity();
        assertEquals(GoodsDescriptionImageActivity.class.getName(), pictures.getComponent().getClassName());
        assertEquals("http://image.store.example/comments/1001-100-big.jpg",
                pictures.getStringArrayListExtra("TAG_IMGS").get(1));
        assertEquals(1, pictures.getIntExtra("TAG_INDEX", -1));

        // Choosing a level refetches the list for that level: 2 rows for yawp, matching its count,
        // with its label turned red. Elegant then gives 3.
        screen.findViewById(R.id.yawp_linear).performClick();
        waitUntil(() -> rows(screen) == 2);
        assertEquals(screen.getResources().getColor(R.color.red),
                ((TextView) screen.findViewById(R.id.yawp_btn)).getCurrentTextColor());
        screen.findViewById(R.id.elegant_linear).performClick();
        waitUntil(() -> rows(screen) == 3);
        screen.findViewById(R.id.rl_title_left).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void pullsReloadAndLoadTheNextPage() throws Exception {
        UserCommentActivity screen = open("1001");
        waitUntil(() -> rows(screen) == 10);
        View refresh = screen.findViewById(R.id.user_comment_sv_group);
        ListView list = screen.findViewById(R.id.list_comment);

        // Selecting row 9 puts the last of the 10 rows on screen, and idling lets that layout
        // settle so the refresh view sees the list at its end before the drag.
        list.setSelection(9);
        shadowOf(Looper.getMainLooper()).idle();
        pull(refresh, 400, 100);
        // The second page adds the remaining 3 rows, making 13, and row 12 is the last buyer.
        waitUntil(() -> rows(screen) == 13);
        assertEquals("买家13", ((TextView) list.getAdapter().getView(12, null, list)
                .findViewById(R.id.user_name)).getText().toString());

        list.setSelection(0);
        shadowOf(Looper.getMainLooper()).idle();
        // Dragging down from the top replaces the list with the first page, so the count falls
        // from 13 back to 10.
        pull(refresh, 100, 400);
        waitUntil(() -> rows(screen) == 10);
        // Advancing 11 s runs any delayed callbacks posted for the pull, after which header child
        // 0 must be hidden.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertEquals(View.GONE, ((ViewGroup) refresh).getChildAt(0).getVisibility());
    }

    @Test
    public void aFailedReloadEndsItsSpinnerBeforeTheTimeout() throws Exception {
        UserCommentActivity screen = open("1001");
        waitUntil(() -> rows(screen) == 10);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View refresh = screen.findViewById(R.id.user_comment_sv_group);
        View header = ((ViewGroup) refresh).getChildAt(0);
        // With the server down the reload can only fail. The finally block restarts the server
        // even when an assertion throws.
        StoreServer.stop();
        try {
            pull(refresh, 100, 400);
            long pulled = SystemClock.uptimeMillis();
            // The header appears as soon as the drag ends, before any network result.
            assertEquals(View.VISIBLE, header.getVisibility());
            // The client's retries take 7.5 s of looper time; the pull's own timeout comes at 10 s.
            while (header.getVisibility() != View.GONE && SystemClock.uptimeMillis() < pulled + 9500) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            }
            assertEquals(View.GONE, header.getVisibility());
        } finally {
            StoreServer.start();
        }
    }

    @Test
    public void pullingUpALevelStopsAtItsLastPage() throws Exception {
        // Goods 1004's ordinary level has 21 comments. Pulling up from the last row gives 20 (a
        // full second page), then 21 (one left), then stays at 21 because there is no further
        // page.
        UserCommentActivity screen = open("1004");
        waitUntil(() -> rows(screen) == 10);
        screen.findViewById(R.id.ordinary_linear).performClick();
        View refresh = screen.findViewById(R.id.user_comment_sv_group);
        ListView list = screen.findViewById(R.id.list_comment);
        for (int expected : new int[] {20, 21, 21}) {
            list.setSelection(list.getAdapter().getCount() - 1);
            shadowOf(Looper.getMainLooper()).idle();
            pull(refresh, 400, 100);
            // This 600 ms lets any extra load start. Then assertEquals, not just the >= wait,
            // catches rows added beyond the last page.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            waitUntil(() -> rows(screen) >= expected);
            assertEquals(expected, rows(screen));
        }
    }

    @Test
    public void emptyMessagesForAllAndForOneLevel() throws Exception {
        // Goods 1002 has no comments. The message text is filled in only after the load returns,
        // so the test waits for non-empty text. Picking one level must swap in the level-specific
        // empty message.
        UserCommentActivity screen = open("1002");
        TextView message = screen.findViewById(R.id.no_comment_textView);
        waitUntil(() -> message.getText().length() > 0);
        assertEquals("暂时还没有买家发表评论！", message.getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.no_comment_layout).getVisibility());
        screen.findViewById(R.id.satisfactiony_linear).performClick();
        waitUntil(() -> message.getText().toString().equals("暂时还没有买家发表此类评论！"));
    }
}
