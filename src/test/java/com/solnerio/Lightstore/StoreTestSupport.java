package com.solnerio.Lightstore;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.solnerio.Lightstore.activity.HomeActivity;
import com.solnerio.Lightstore.activity.WelcomeActivity;
import com.solnerio.Lightstore.util.AppDataManager;
import com.solnerio.storeserver.StoreServer;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Starts the stand-in store server and waits for the app's HTTP answers on the main looper. */
public final class StoreTestSupport {

    private StoreTestSupport() {
    }

    public static void startServer() throws Exception {
        StoreServer.start();
    }

    /** Starts the app from its launcher and returns the home screen the splash opens. */
    public static HomeActivity startApp() throws Exception {
        startServer();
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        waitUntil(() -> {
            try {
                return AppDataManager.getInstance().getPages() != null;
            } catch (NullPointerException notYet) {
                return false;
            }
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent home = shadowOf(welcome).getNextStartedActivity();
        return Robolectric.buildActivity(HomeActivity.class, home).setup().get();
    }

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
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for the store server's answer");
    }
}
