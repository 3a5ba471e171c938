/*
 * Polls a condition between bursts of main-looper work, for tests that wait on the app's
 * background threads and the server.
 */
package com.syreren.haohuo;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.concurrent.Callable;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * Runs the main looper until a condition holds, while the app's background threads work. Tasks run
 * a bounded number at a time and the clock moves on, so a view that keeps re-posting itself (a
 * fling, an auto-scrolling carousel) can't hold the looper.
 */
public final class Waits {
    public static void until(Callable<Boolean> condition) throws Exception {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        // A 15-second limit in wall-clock time, which stays separate from the looper clock that
        // advanceBy moves.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            // At most 500 tasks per round; the loop stops early once nothing is due.
            for (int i = 0; i < 500 && !main.isIdle(); i++) {
                main.runOneTask();
            }
            // A null or false result means not yet, and an exception thrown by the condition ends
            // the wait.
            if (Boolean.TRUE.equals(condition.call())) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            // The real sleep gives background threads time to run, and moving the clock 50 ms
            // makes delayed posts due. Example: a task posted 300 ms ahead runs after six rounds.
            Thread.sleep(10);
            ShadowSystemClock.advanceBy(Duration.ofMillis(50));
        }
    }
}
