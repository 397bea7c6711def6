/*
 * Checks when EventPipeline schedules its next send. The pipeline is built with a 5000 ms delay
 * and a batch size of 10, and the test reads how far ahead the main looper's next task is due.
 * BatchCountCallback reports how many events are stored, with a flag that forces a send.
 * BatchResultHandler reports the outcome of a send.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventPipelineTest {
    /**
     * Restored after each test, so a default uncaught-exception handler set during one test does
     * not reach the next.
     */
    private Thread.UncaughtExceptionHandler previous;
    private EventPipeline pipeline;

    @Before
    public void setUp() {
        previous = Thread.getDefaultUncaughtExceptionHandler();
        pipeline = new EventPipeline(null, null, null, "key", null, 5000L, 10);
    }

    @After
    public void tearDown() {
        Thread.setDefaultUncaughtExceptionHandler(previous);
    }

    /**
     * Milliseconds from now until the earliest task queued on the main looper is due.
     */
    private long nextSendIn() {
        return shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() - SystemClock.uptimeMillis();
    }

    @Test
    public void storedEventsAreSentAtOnceWhenABatchIsFullElseAfterTheDelay() {
        // With 3 of 10 events stored, the send waits the full 5000 ms delay.
        new BatchCountCallback(pipeline, false).onCount(3);
        assertEquals(5000L, nextSendIn());

        // With 10 stored the batch is full, so the send is scheduled with no delay.
        new BatchCountCallback(pipeline, false).onCount(10);
        assertEquals(0L, nextSendIn());
    }

    @Test
    public void aForcedSendDoesNotWait() {
        new BatchCountCallback(pipeline, false).onCount(1);
        // The forced flag sends at once even with a count of 0, although count 1 had scheduled a
        // delayed send.
        new BatchCountCallback(pipeline, true).onCount(0);
        assertEquals(0L, nextSendIn());
    }

    @Test
    public void aBatchThatWasNotSentIsTriedAgainAfterTheDelay() {
        // A null response with the message "timeout" counts as not sent. Once the looper idles, a
        // retry is scheduled 5000 ms out.
        new BatchResultHandler(new BatchSendListener(pipeline, null, null, pipeline)).handle(null, "timeout");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(5000L, nextSendIn());
    }
}
