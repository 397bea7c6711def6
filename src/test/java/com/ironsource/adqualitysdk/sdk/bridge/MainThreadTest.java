/*
 * Checks the ordering MainThread gives. enqueue runs work off the main thread, one task after
 * another. post and its variants run on the main looper, postCancel withdraws a posted task, and
 * postDelayed waits until its time. Background work and main-looper work advance separately here,
 * so the tests alternate idling the main looper with short sleeps.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainThreadTest {

    /**
     * Appends the name, where it ran, and "!" when it was expected off the main thread. One string
     * then shows the name, the thread and the expectation.
     */
    private static void record(List<String> order, String name, boolean onMain) {
        order.add(name + (Looper.myLooper() == Looper.getMainLooper() ? "@main" : "@background") + (onMain ? "" : "!"));
    }

    /**
     * Idles the main looper and sleeps 10 ms in turns, until order holds size entries or 500
     * rounds (about 5 seconds) have passed. Idling alone is not enough because background tasks
     * finish on their own thread.
     */
    private static void runUntil(List<String> order, int size) throws InterruptedException {
        for (int i = 0; i < 500 && order.size() < size; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void nestedTaskRunsOnMainAfterEarlierBackgroundAndMainWork() throws Exception {
        final List<String> order = Collections.synchronizedList(new ArrayList<String>());
        MainThread.enqueue(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
                record(order, "slow", false);
            }
        });
        // Posted straight to the main looper, so it runs before the background task's 200 ms sleep
        // ends.
        MainThread.post(new Runnable() {
            @Override
            public void run() {
                record(order, "ui", true);
            }
        });
        // Queued behind slow, the NestedTask runs its inner task on the main thread only after
        // slow finishes. That puts "done" last.
        MainThread.enqueue(new NestedTask(new Runnable() {
            @Override
            public void run() {
                record(order, "done", true);
            }
        }));

        runUntil(order, 3);

        assertEquals(Arrays.asList("ui@main", "slow@background!", "done@main"), order);
    }

    @Test
    public void cancelRemovesAPostedTaskAndDelayedWorkWaitsForItsTime() throws Exception {
        final List<String> order = Collections.synchronizedList(new ArrayList<String>());
        Runnable cancelled = new Runnable() {
            @Override
            public void run() {
                record(order, "cancelled", true);
            }
        };
        // Posted and then cancelled before the looper runs, so "cancelled" never appears.
        MainThread.postProgress(cancelled, 0L);
        MainThread.postCancel(cancelled);
        MainThread.postDelayed(new Runnable() {
            @Override
            public void run() {
                record(order, "late", true);
            }
        }, 1000L);
        MainThread.postSuccess(new Runnable() {
            @Override
            public void run() {
                record(order, "now", true);
            }
        });

        // idle runs only tasks already due: "now" runs, while "late" needs the clock moved another
        // 1000 ms.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("now@main"), order);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1000));
        assertEquals(Arrays.asList("now@main", "late@main"), order);
    }
}
