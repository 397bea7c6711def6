/*
 * Drives AdQualityController through its task list. Tasks built by createTask are added to
 * getTasks, started by running a CallbackTask, fed events through dispatchEvent, and torn down by
 * clearAds together with the AdSessionManager's sessions. Further tests cover ReportTaskHost with
 * a duplicate request id and reportRequest writing a result into the matching session. The last
 * one routes events from BridgeFunctions through the controller set on a registry. A task records
 * events only after it has been started.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ControllerTest {
    private Context context;
    /**
     * Passed to the controller and kept here, so tests can add sessions and read back what the
     * controller wrote into them.
     */
    private AdSessionManager sessions;
    private AdQualityController controller;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        sessions = new AdSessionManager();
        // A fresh controller and session manager for each test, so task lists and sessions never
        // carry over between tests.
        controller = new AdQualityController(new AdNetworkManager(), null, "app", sessions, null);
    }

    private RequestInfo task(String id) {
        return controller.createTask(context, id, null);
    }

    /**
     * Queues a no-op through MainThread.execute and waits up to 5 seconds for it to run, failing
     * otherwise. It is called after clearAds, before the main looper is idled and the teardown is
     * checked.
     */
    private static void drainBackground() throws InterruptedException {
        final CountDownLatch done = new CountDownLatch(1);
        MainThread.execute(new Runnable() {
            @Override
            public void run() {
                done.countDown();
            }
        });
        assertTrue(done.await(5, TimeUnit.SECONDS));
    }

    @Test
    public void eventsReachOnlyStartedTasksAndAreKeptUnderTheirName() throws Exception {
        RequestInfo task = task("net-1");
        controller.getTasks().add(task);

        // The task is in the list but not started yet, so this first click is not recorded.
        controller.dispatchEvent("click", Arrays.<Object>asList(1));
        assertFalse(task.getDetails().has("click"));

        // Running CallbackTask starts the task. The next click's arguments [2, "a"] are stored as
        // one array under "click", so the record holds one entry.
        new CallbackTask(task).run();
        controller.dispatchEvent("click", Arrays.<Object>asList(2, "a"));

        assertEquals("net-1", task.getRequestId());
        JSONArray calls = task.getDetails().getJSONArray("click");
        assertEquals(1, calls.length());
        assertEquals(2, calls.getJSONArray(0).getInt(0));
        assertEquals("a", calls.getJSONArray(0).getString(1));
    }

    @Test
    public void clearingAdsStopsTheTasksAndDropsTheSessions() throws Exception {
        RequestInfo task = task("net-1");
        controller.getTasks().add(task);
        new CallbackTask(task).run();

        // After clearAds, both the task list and the session map are null. The already-started
        // task no longer records events dispatched to it directly.
        controller.clearAds();
        drainBackground();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(controller.getTasks());
        assertNull(sessions.sessions);
        task.dispatch("click", Arrays.<Object>asList(1));
        assertFalse(task.getDetails().has("click"));
    }

    @Test
    public void aSecondLoadOfARunningRequestIsDroppedAndAnEmptyLoadOnlyFinishes() throws Exception {
        RequestInfo running = task("net-1");
        controller.getTasks().add(running);
        final int[] finished = {0};
        Runnable done = new Runnable() {
            @Override
            public void run() {
                finished[0]++;
            }
        };

        // This second task has the id of the running one, "net-1". ReportTaskHost leaves the list
        // holding only the running task, the duplicate hears no events, and done is not called.
        RequestInfo again = task("net-1");
        new ReportTaskHost(controller, again, null, "net-1", true, "Net", null, done, context).run();
        controller.dispatchEvent("click", Arrays.<Object>asList(1));

        assertEquals(Arrays.asList(running), controller.getTasks());
        assertFalse(again.getDetails().has("click"));
        assertEquals(0, finished[0]);

        // With a null task for "net-2", nothing is added (the size stays 1), but done runs once.
        new ReportTaskHost(controller, null, null, "net-2", true, "Net", null, done, context).run();
        assertEquals(1, controller.getTasks().size());
        assertEquals(1, finished[0]);
    }

    @Test
    public void aReportedRequestIsStartedAndItsResultReachesItsSession() throws Exception {
        RequestInfo task = task("net-1");
        sessions.addSession("net-1");
        controller.getTasks().add(task);

        // reportRequest starts the task, so it then records clicks. After the main looper idles,
        // session "net-1" holds "READY," followed by the task's name.
        AdQualityController.reportRequest(controller, task, "Net");
        shadowOf(Looper.getMainLooper()).idle();
        controller.dispatchEvent("click", Arrays.<Object>asList(1));

        assertTrue(task.getDetails().has("click"));
        assertEquals("READY," + task.getName(), sessions.getSessionValue("net-1"));
    }

    @Test
    public void scriptEventsReachTheControllerTheRegistryWasHanded() throws Exception {
        RequestInfo task = task("net-1");
        controller.getTasks().add(task);
        new CallbackTask(task).run();

        // BridgeFunctions.dispatchEvent reaches the controller handed to the registry. The list's
        // first element is the event name and the second its arguments, so 3 lands in the task's
        // "click" record.
        ManagerRegistry.setController(new ManagerRegistry(), controller);
        new BridgeFunctions().dispatchEvent(Arrays.<Object>asList("click", Arrays.<Object>asList(3)));

        assertEquals(3, task.getDetails().getJSONArray("click").getJSONArray(0).getInt(0));
    }
}
