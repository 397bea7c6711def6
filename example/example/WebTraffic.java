/*
 * Drives one Tracker through a loading phase and an on-page phase, each split into visible and
 * hidden time. It then sends the event through an EventController pointed at a local
 * AnalyticsEndpoint and waits up to ten seconds for that endpoint to receive it. The calls follow
 * the order startLoading, visibility changes, finish, startOnPage, visibility change, stopOnPage,
 * sendEvent.
 */
package example;

import android.os.SystemClock;

import com.draratix.android.sdk.analytics.EventController;
import com.draratix.android.sdk.tracking.Tracker;
import com.draratix.android.sdk.tracking.TrafficTrackerFactory;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.AnalyticsEndpoint;

/**
 * Tracks one page and sends its event to the local analytics stand-in.
 * Arguments: URL [REASON [LOAD_VISIBLE_MS LOAD_HIDDEN_MS PAGE_VISIBLE_MS PAGE_HIDDEN_MS]], REASON one of loaded, error, closed.
 */
@RunWith(RobolectricTestRunner.class)
public class WebTraffic {
    @Test
    public void run() throws Exception {
        String[] args = Run.args();
        String url = args[0];
        Tracker.TrackingReason reason = Tracker.TrackingReason.LOADED;
        // An unknown or missing reason keeps LOADED. The match is on getValue(), so "error"
        // selects ERROR.
        for (Tracker.TrackingReason each : Tracker.TrackingReason.values()) {
            if (args.length > 1 && each.getValue().equals(args[1])) {
                reason = each;
            }
        }
        // The four times are loading visible, loading hidden, on-page visible and on-page hidden,
        // in milliseconds. Given times replace them from the front, so "URL closed 100" changes
        // only the first to 100.
        long[] ms = {2000, 1000, 3000, 500};
        for (int i = 0; i < ms.length && i + 2 < args.length; i++) {
            ms[i] = Long.parseLong(args[i + 2]);
        }

        // try-with-resources closes the endpoint however the test leaves the block.
        try (AnalyticsEndpoint endpoint = new AnalyticsEndpoint(0)) {
            TrafficTrackerFactory factory = new TrafficTrackerFactory(
                    new EventController(endpoint.url()), CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()));
            Tracker tracker = factory.createTracker(url);

            tracker.startLoading(true);
            SystemClock.sleep(ms[0]);
            tracker.onVisibilityChanged(false);
            SystemClock.sleep(ms[1]);
            tracker.onVisibilityChanged(true);
            tracker.finish(reason);
            tracker.startOnPage(true);
            SystemClock.sleep(ms[2]);
            tracker.onVisibilityChanged(false);
            SystemClock.sleep(ms[3]);
            tracker.stopOnPage();
            System.out.println("did: loading " + ms[0] + " ms visible, " + ms[1] + " ms hidden, finish(" + reason.getValue()
                    + "); on page " + ms[2] + " ms visible, " + ms[3] + " ms hidden");
            tracker.sendEvent();

            JSONObject event = endpoint.take(10_000);
            System.out.println(event != null ? "the endpoint received the event" : "no event reached the endpoint");
        }
    }
}
