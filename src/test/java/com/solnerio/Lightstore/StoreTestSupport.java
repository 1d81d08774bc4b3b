package com.solnerio.Lightstore;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.solnerio.storeserver.StoreServer;

import java.util.function.BooleanSupplier;

/** Starts the stand-in store server and waits for the app's HTTP answers on the main looper. */
public final class StoreTestSupport {

    private StoreTestSupport() {
    }

    public static void startServer() throws Exception {
        StoreServer.start();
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
