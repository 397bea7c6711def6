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
    private Thread.UncaughtExceptionHandler previous;
    private aa pipeline;

    @Before
    public void setUp() {
        previous = Thread.getDefaultUncaughtExceptionHandler();
        pipeline = new aa(null, null, null, "key", null, 5000L, 10);
    }

    @After
    public void tearDown() {
        Thread.setDefaultUncaughtExceptionHandler(previous);
    }

    private long nextSendIn() {
        return shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() - SystemClock.uptimeMillis();
    }

    @Test
    public void storedEventsAreSentAtOnceWhenABatchIsFullElseAfterTheDelay() {
        new aa$7(pipeline, false).onCount(3);
        assertEquals(5000L, nextSendIn());

        new aa$7(pipeline, false).onCount(10);
        assertEquals(0L, nextSendIn());
    }

    @Test
    public void aForcedSendDoesNotWait() {
        new aa$7(pipeline, false).onCount(1);
        new aa$7(pipeline, true).onCount(0);
        assertEquals(0L, nextSendIn());
    }

    @Test
    public void aBatchThatWasNotSentIsTriedAgainAfterTheDelay() {
        new aa$3$2(new aa$3(pipeline, null, null, pipeline)).handle(null, "timeout");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(5000L, nextSendIn());
    }
}
