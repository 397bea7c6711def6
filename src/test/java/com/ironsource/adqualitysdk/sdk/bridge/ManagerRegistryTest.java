/*
 * Checks SDK startup through ManagerRegistry. initialize starts an init task off the main thread,
 * and the test waits for that work and for the main looper before reading the registry's state. A
 * second test feeds a settings string straight into StartCallback and checks that Config receives
 * it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Log;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ManagerRegistryTest {

    @Test
    public void initializeRunsTheInitTaskWhichStopsAtItsFirstHiddenString() throws Exception {
        final List<String> answers = new ArrayList<>();
        ManagerRegistry registry = ManagerRegistry.getInstance();
        // VERBOSE is set before initialize, so afterwards SdkLog shows whether the init task
        // applied it.
        registry.setLogLevel(ISAdQualityLogLevel.VERBOSE);

        registry.initialize(RuntimeEnvironment.getApplication(), "app-key", new ISAdQualityInitListener() {
            @Override
            public void adQualitySdkInitSuccess() {
                answers.add("success");
            }

            @Override
            public void adQualitySdkInitFailed(ISAdQualityInitError error, String message) {
                answers.add("failed " + error);
            }
        });
        // A marker queued through MainThread.execute after initialize. Waiting up to 5 seconds for
        // it, then idling the main looper, gives the init task and anything it posted a chance to
        // run.
        final CountDownLatch initTaskDone = new CountDownLatch(1);
        MainThread.execute(new Runnable() {
            @Override
            public void run() {
                initTaskDone.countDown();
            }
        });
        assertTrue(initTaskDone.await(5, TimeUnit.SECONDS));
        shadowOf(Looper.getMainLooper()).idle();

        // SdkInitTask applied the app's log level, then its next line's decoder threw: no controller, no answer.
        assertTrue(SdkLog.isLoggable(Log.VERBOSE));
        // The init task ended early: no controller, not ready, and the listener heard neither
        // success nor failure.
        assertNull(ManagerRegistry.getController(registry));
        assertFalse(registry.isReady());
        assertEquals(new ArrayList<String>(), answers);
    }

    @Test
    public void theLoadedSettingsReachConfigWhenTheStartHandsThemOn() throws Exception {
        // The JSON passed to onResult becomes Config's settings: Config reports ready, and "rate"
        // reads back as 5.
        new StartCallback(new SdkStartTask(new ManagerRegistry(), false, "app-key", false)).onResult("{\"rate\":5}");

        assertTrue(Config.getInstance().isReady());
        assertEquals(5, Config.getInstance().getJson().getInt("rate"));
    }
}
