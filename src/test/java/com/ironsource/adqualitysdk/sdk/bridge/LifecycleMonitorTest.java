/*
 * Checks that LifecycleMonitor reports background to its listener only 500 ms after the app's last
 * activity pauses, and reports foreground again on resume. It hears activity events through the
 * shared ActivityTracker. Each test records the listener calls in states and moves the main
 * looper's clock by hand across that delay. tearDown disposes each test's monitor.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LifecycleMonitorTest {
    /**
     * The listener calls in the order they came, as "foreground" or "background".
     */
    private final List<String> states = new ArrayList<>();
    private LifecycleMonitor monitor;

    @Before
    public void setUp() {
        // A new application each test: the tracker, started once, is registered on this one too
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(ActivityTracker.getInstance());
        monitor = new LifecycleMonitor(new ActivityStateListener() {
            @Override
            public void onForeground(Activity activity) {
                states.add("foreground");
            }

            @Override
            public void onBackground(Activity activity) {
                states.add("background");
            }
        });
    }

    @After
    public void tearDown() {
        monitor.dispose();
    }

    @Test
    public void pausedAppGoesToBackgroundAndComesBackOnResume() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        controller.pause();
        // At 499 ms nothing has fired. One more millisecond reaches 500, and background is
        // reported exactly once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499));
        assertEquals(Collections.emptyList(), states);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(Collections.singletonList("background"), states);

        // Resume reports foreground at once, with no delay.
        controller.resume();
        assertEquals(Arrays.asList("background", "foreground"), states);
    }

    @Test
    public void leavingTheAppThroughStopAndDestroyStillGoesToBackground() {
        // Going on from pause through stop, state save and destroy still gives exactly one
        // background report once the 500 ms pass.
        Robolectric.buildActivity(Activity.class).setup().pause().stop().saveInstanceState(new android.os.Bundle()).destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(Collections.singletonList("background"), states);
    }

    @Test
    public void anotherActivityStartingWithinTheDelayKeepsTheAppInForeground() {
        Robolectric.buildActivity(Activity.class).setup().pause();
        // A second activity set up before the 500 ms pass cancels the pending background. Even
        // after 2 seconds nothing is reported.
        Robolectric.buildActivity(Activity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(Collections.emptyList(), states);
    }
}
