/*
 * Exercises four controller parts one at a time. A Collector checks class names read from
 * settings, and EventSender routes events into a DataCollector by name. The shared ActivityTracker
 * forwards activity resumes to a session's latest callbacks, and TrackingPolicy chooses overlay or
 * touch listeners from the activity's state. ActivityTracker and TrackingPolicy are reached
 * through getInstance, so the session test flushes its session to stop it hearing later events.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ControllerPartsTest {

    @Test
    public void aCollectorRestrictsOnlyWhereTheClassItNamesLoads() throws Exception {
        // The "net" entry maps keys to class names: "present" names a class the runtime has,
        // "absent" one it cannot load.
        JSONObject settings = new JSONObject().put("net",
                new JSONObject().put("present", "java.lang.String").put("absent", "no.such.Type"));
        Collector collector = (Collector) new CollectorReader().extract(settings, "net");

        assertTrue(collector.isClassLoadable("present"));
        assertFalse(collector.isClassLoadable("absent"));
        // A key with no entry, and a Collector built from null, both answer false instead of
        // throwing.
        assertFalse(collector.isClassLoadable("unnamed"));
        assertFalse(new Collector(null).isClassLoadable("present"));
    }

    @Test
    public void trackedEventsReachTheCollectorUnderTheirName() throws Exception {
        DataCollector collector = new DataCollector(RuntimeEnvironment.getApplication(), "app", new JSONObject());
        // A send with a null collector is dropped. The collector ends with exactly one name,
        // "shown", holding one event whose n is 1.
        EventSender.send(collector, "shown", new JSONObject().put("n", 1));
        EventSender.send(null, "lost", new JSONObject());

        assertEquals(1, collector.getEvents().length());
        assertEquals(1, collector.getEvents().getJSONArray("shown").getJSONObject(0).getInt("n"));
    }

    /**
     * Counts resumes, so the test can tell which callbacks object each tracker event reached.
     */
    private static final class CountingCallbacks extends ActivityCallbacks {
        int resumed;

        @Override
        public void onResumed(Activity activity) {
            resumed++;
        }
    }

    @Test
    public void aTrackedSessionHearsActivitiesThroughItsLatestCallbacksUntilFlushed() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        CountingCallbacks first = new CountingCallbacks();
        CountingCallbacks second = new CountingCallbacks();
        SessionEvent session = new SessionEvent(new JSONObject(), null);

        // Each resume reaches only the callbacks set at that moment, so first and second count one
        // each. After flush, the third resume reaches neither.
        session.setCallbacks(first);
        ActivityTracker.getInstance().onActivityResumed(activity);
        session.setCallbacks(second);
        ActivityTracker.getInstance().onActivityResumed(activity);
        session.flush();
        ActivityTracker.getInstance().onActivityResumed(activity);

        assertEquals(1, first.resumed);
        assertEquals(1, second.resumed);
    }

    @Test
    public void touchesAreSeenByOverlayInALiveActivityAndNotAtAllInOneGoingAway() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        Activity activity = controller.get();
        // A fully set-up activity gets the overlay. Once it is finishing it gets neither the
        // overlay nor touch listeners. With null, the overlay is off but touch listeners are on.
        assertTrue(TrackingPolicy.getInstance().useOverlay(activity));

        activity.finish();
        assertFalse(TrackingPolicy.getInstance().useOverlay(activity));
        assertFalse(TrackingPolicy.getInstance().useTouchListeners(activity));

        assertFalse(TrackingPolicy.getInstance().useOverlay(null));
        assertTrue(TrackingPolicy.getInstance().useTouchListeners(null));
    }
}
