/*
 * Helpers shared by the Robolectric tests. startServer starts a StandInServer and writes its
 * addresses into the static AppConfig fields. It must run before any code reads those fields, and
 * the fields keep the addresses after the server stops. waitUntil pumps the main looper while
 * background work finishes, and text reads a TextView found under a root.
 */
package com.peldevik.zzj;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

import config.AppConfig;
import server.StandInServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Test helpers: the stand-in server, waiting for work that runs off the main thread, and reading a view's text. */
public final class TestSupport {

    private TestSupport() {
    }

    /** Starts the stand-in server and points the app's two settings at it. */
    public static StandInServer startServer() throws Exception {
        StandInServer server = new StandInServer();
        server.start();
        AppConfig.BASE_URL = server.baseUrl();
        AppConfig.SELFIE_ANIME_URL = server.selfieAnimeUrl();
        return server;
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // Deadline taken from wall-clock time; 10_000 ms is the ten seconds.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Draining first runs whatever background threads posted to the main looper, so each
            // test of the condition sees their results.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // Checked only after the condition, so a condition that turns true on the last pass
            // still returns; otherwise the test fails with the message "timed out".
            assertTrue("timed out", System.currentTimeMillis() < end);
            // A short pause lets background threads progress between drains.
            Thread.sleep(10);
        }
    }

    /** The text of the TextView with this id under root. */
    public static String text(View root, int id) {
        // Throws ClassCastException when the view is not a TextView, and NullPointerException when
        // no view under root has the id.
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
