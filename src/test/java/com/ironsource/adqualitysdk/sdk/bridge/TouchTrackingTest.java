/*
 * Checks ViewTracker's last-touch record and ScreenBounds' view of the display under Robolectric.
 * The display size is set through ShadowDisplay before ScreenBounds.attachApplication is called. A
 * configuration-change broadcast then makes ScreenBounds take up a new size, but only once the
 * main looper has run.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDisplay;

@RunWith(RobolectricTestRunner.class)
public class TouchTrackingTest {

    @Test
    public void aTouchOnTheScreenBecomesTheLastTouch() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowDisplay display = shadowOf(((WindowManager) app.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay());
        display.setRealWidth(400);
        display.setRealHeight(800);
        // Attaching after the size is set gives bounds of 400 by 800.
        ScreenBounds.attachApplication(app);

        long before = System.currentTimeMillis();
        // Coordinates 12.4 and 700.6 come back as 12 and 701, so they are rounded to the nearest
        // integer; truncating would give 700.
        ViewTracker.getInstance().handleTouch(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 12.4f, 700.6f, 0));

        CounterSnapshot touch = ViewTracker.getInstance().getLastTouch();
        assertEquals(12, touch.getFirst());
        assertEquals(701, touch.getSecond());
        // The start time comes from the wall clock, so it can be no earlier than the time read
        // just before the touch.
        assertTrue(touch.getStartTime() >= before);
    }

    @Test
    public void screenBoundsFollowARotation() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowDisplay display = shadowOf(((WindowManager) app.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay());
        display.setRealWidth(400);
        display.setRealHeight(800);
        ScreenBounds.attachApplication(app);
        // contains excludes the width and height themselves: on 400 by 800, x 399 is inside while
        // 400 and -1 are outside.
        assertTrue(ScreenBounds.contains(399, 799));
        assertFalse(ScreenBounds.contains(400, 10));
        assertFalse(ScreenBounds.contains(-1, 10));

        display.setRealWidth(800);
        display.setRealHeight(400);
        // The broadcast reaches its receiver only when the main looper is idled; afterwards the
        // bounds are 800 by 400, so (799, 10) is inside and (10, 700) is outside.
        app.sendBroadcast(new Intent(Intent.ACTION_CONFIGURATION_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(ScreenBounds.contains(799, 10));
        assertFalse(ScreenBounds.contains(10, 700));
    }
}
