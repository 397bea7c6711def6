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
        JSONObject settings = new JSONObject().put("net",
                new JSONObject().put("present", "java.lang.String").put("absent", "no.such.Type"));
        Collector collector = (Collector) new AlDClosure7().extract(settings, "net");

        assertTrue(collector.isClassLoadable("present"));
        assertFalse(collector.isClassLoadable("absent"));
        assertFalse(collector.isClassLoadable("unnamed"));
        assertFalse(new Collector(null).isClassLoadable("present"));
    }

    @Test
    public void trackedEventsReachTheCollectorUnderTheirName() throws Exception {
        DataCollector collector = new DataCollector(RuntimeEnvironment.getApplication(), "app", new JSONObject());
        EventSender.send(collector, "shown", new JSONObject().put("n", 1));
        EventSender.send(null, "lost", new JSONObject());

        assertEquals(1, collector.getEvents().length());
        assertEquals("shown", collector.getEvents().getJSONObject(0).getString(JsonKeys.NAME));
        assertEquals(1, collector.getEvents().getJSONObject(0).getJSONObject(JsonKeys.DETAILS).getInt("n"));
    }

    @Test
    public void touchesAreSeenByOverlayInALiveActivityAndNotAtAllInOneGoingAway() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        Activity activity = controller.get();
        assertTrue(TrackingPolicy.getInstance().useOverlay(activity));

        activity.finish();
        assertFalse(TrackingPolicy.getInstance().useOverlay(activity));
        assertFalse(TrackingPolicy.getInstance().useTouchListeners(activity));

        assertFalse(TrackingPolicy.getInstance().useOverlay(null));
        assertTrue(TrackingPolicy.getInstance().useTouchListeners(null));
    }
}
