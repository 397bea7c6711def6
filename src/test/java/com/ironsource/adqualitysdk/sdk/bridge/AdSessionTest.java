package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdSessionTest {

    @Test
    public void sessionKeepsWhatHappenedToItsNetworkInOrder() {
        AdSessionManager manager = new AdSessionManager();
        manager.addSession("network");

        new SessionCallbackTask(manager, "network", AdSessionLog.SessionCallback.ON_REQUEST).execute();
        assertTrue(manager.finished());
        new AddSessionListenerTask(manager, "network", AdStatus.Status.ERROR).execute();

        assertEquals("ON_REQUEST,ERROR", manager.getSessionValue("network"));
        assertFalse(manager.finished());
    }

    @Test
    public void eventsForAnUnknownSessionAreDropped() {
        AdSessionManager manager = new AdSessionManager();

        new SessionCallbackTask(manager, "other", AdSessionLog.SessionCallback.CLOSED).execute();

        assertNull(manager.getSessionValue("other"));
    }
}
