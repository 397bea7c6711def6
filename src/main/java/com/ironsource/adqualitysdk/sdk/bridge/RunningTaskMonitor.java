package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.ActivityManager;
import android.content.Context;

/**
 * Task monitoring by running tasks of the activity manager.
 * Class is used to monitor specific packages and expose tasks to caller.
 */
public final class RunningTaskMonitor extends TaskMonitor {
    public RunningTaskMonitor(Context context, TaskCallback callbacks) {
        super(context, callbacks);
    }

    @Override
    public final void checkTasks() {
        // iterate on top 10 tasks running on the activity manager
        for (ActivityManager.RunningTaskInfo task : activityManager.getRunningTasks(10)) {
            if (task != null && isTrackedPackage(task.baseActivity.getPackageName())) {
                // found a task to track - handle its top activity
                handleTask(task.topActivity);
            }
        }
    }
}
