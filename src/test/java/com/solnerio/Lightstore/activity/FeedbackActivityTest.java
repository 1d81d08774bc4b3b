/*
 * Drives the feedback screen: it types into the content field, clicks submit, then checks the
 * toast, whether the screen finishes, and what the server recorded in StoreServer.feedback. Setup
 * starts the server, clears the recorded feedback so index 0 belongs to this test, and builds a
 * fresh activity. The failure case stops the server and restarts it in finally, so later tests can
 * still reach it.
 */
package com.solnerio.Lightstore.activity;

import static com.solnerio.Lightstore.StoreTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.solnerio.Lightstore.R;
import com.solnerio.Lightstore.StoreTestSupport;
import com.solnerio.Lightstore.helper.UserInfoHelper;
import com.solnerio.storeserver.StoreServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {
    private FeedbackActivity activity;

    @Before
    public void setUp() throws Exception {
        StoreTestSupport.startServer();
        StoreServer.feedback.clear();
        activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
    }

    /**
     * Fills the content field and clicks submit. Any network answer arrives later on the main
     * looper, which the caller must wait for.
     */
    private void send(String text) {
        ((EditText) activity.findViewById(R.id.context)).setText(text);
        activity.findViewById(R.id.feedback_submit).performClick();
    }

    @Test
    public void sendsFilteredTextWithDeviceIdAndCloses() {
        // The input has outer spaces and an emoji. The expected content below shows both removed,
        // while the inner text and the URL stay unchanged.
        send(" 灯很亮!😀 see www.shop.cn ");
        // Submitting is asynchronous, so the test waits for the success toast before checking that
        // the screen is finishing.
        waitUntil(() -> "反馈成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(activity.isFinishing());
        Map<String, String> sent = StoreServer.feedback.get(0);
        assertEquals("灯很亮! see www.shop.cn", sent.get("content"));
        // String.valueOf on both sides compares textual forms, whatever type getUserId returns.
        assertEquals(String.valueOf(UserInfoHelper.getUserId(activity)), String.valueOf(sent.get("username")));
    }

    @Test
    public void emptyTextIsRefused() {
        // Empty text is refused at once with a toast: no wait is needed and nothing reaches the
        // server.
        send("");
        assertEquals("意见不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(StoreServer.feedback.isEmpty());
    }

    @Test
    public void failureKeepsTheScreen() throws Exception {
        // With the server stopped the post fails. The failure toast appears and the screen stays
        // open.
        StoreServer.stop();
        try {
            send("好");
            waitUntil(() -> ShadowToast.getLatestToast() != null);
            assertEquals("反馈失败，请稍后提交", ShadowToast.getTextOfLatestToast());
            assertFalse(activity.isFinishing());
        } finally {
            StoreServer.start();
        }
    }

    @Test
    public void titleBackCloses() {
        // The title bar's left area closes the screen.
        activity.findViewById(R.id.rl_title_left).performClick();
        assertTrue(activity.isFinishing());
    }
}
