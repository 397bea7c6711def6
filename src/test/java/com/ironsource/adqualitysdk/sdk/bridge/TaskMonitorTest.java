/*
 * Drives RunningTaskMonitor and AppTaskMonitor against Robolectric's shadow ActivityManager,
 * swapping the task lists between explicit check() calls. Each TaskCallback event is recorded in a
 * shared list. The assertions show that a tracked package fires onStart once while it stays
 * listed, even across repeated checks, and onFinish once after it drops out, while an untracked
 * package fires nothing. JUnit builds a new instance for each test, so calls starts empty every
 * time.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowAppTask;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TaskMonitorTest {
    private final List<String> calls = new ArrayList<>();

    /**
     * Builds a running task whose base and top activities both belong to pkg, for example
     * com.tracked/.Main and com.tracked/.Top for "com.tracked".
     */
    private static ActivityManager.RunningTaskInfo task(String pkg) {
        ActivityManager.RunningTaskInfo info = new ActivityManager.RunningTaskInfo();
        info.baseActivity = new ComponentName(pkg, pkg + ".Main");
        info.topActivity = new ComponentName(pkg, pkg + ".Top");
        return info;
    }

    private final TaskCallback callback = new TaskCallback() {
        @Override
        public void onStart() {
            calls.add("start");
        }

        @Override
        public void onFinish() {
            calls.add("finish");
        }
    };

    @Test
    public void trackedTaskStartsOnceAndFinishesWhenGone() {
        Context context = RuntimeEnvironment.getApplication();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        RunningTaskMonitor monitor = new RunningTaskMonitor(context, callback);
        monitor.track("com.tracked");

        // Only an untracked package is listed, so the check must leave calls empty.
        shadowOf(manager).setTasks(Collections.singletonList(task("com.other")));
        monitor.check();
        assertEquals(Collections.emptyList(), calls);

        List<ActivityManager.RunningTaskInfo> tasks = new ArrayList<>();
        tasks.add(task("com.other"));
        tasks.add(task("com.tracked"));
        shadowOf(manager).setTasks(tasks);
        // Two checks while the tracked task stays listed still give a single "start", which shows
        // that a task already seen is not reported again.
        monitor.check();
        monitor.check();
        assertEquals(Collections.singletonList("start"), calls);

        shadowOf(manager).setTasks(Collections.singletonList(task("com.other")));
        // Two checks after the task is gone give one "finish", not two.
        monitor.check();
        monitor.check();
        assertEquals(java.util.Arrays.asList("start", "finish"), calls);
    }

    @Test
    public void appTaskWithoutATopActivityStartsOnceAndFinishesWhenGone() {
        Context context = RuntimeEnvironment.getApplication();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        AppTaskMonitor monitor = new AppTaskMonitor(context, callback);
        monitor.track("com.tracked");
        // Only baseActivity is set and topActivity stays null, yet onStart still fires, so
        // AppTaskMonitor recognises the task from its base activity alone.
        ActivityManager.RecentTaskInfo info = new ActivityManager.RecentTaskInfo();
        info.baseActivity = new ComponentName("com.tracked", "com.tracked.Main");
        ActivityManager.AppTask appTask = ShadowAppTask.newInstance();
        shadowOf(appTask).setTaskInfo(info);

        shadowOf(manager).setAppTasks(Collections.singletonList(appTask));
        monitor.check();
        monitor.check();
        assertEquals(Collections.singletonList("start"), calls);

        // An empty app-task list is enough: a single check reports the finish.
        shadowOf(manager).setAppTasks(Collections.<ActivityManager.AppTask>emptyList());
        monitor.check();
        assertEquals(java.util.Arrays.asList("start", "finish"), calls);
    }
}
