package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;

/**
 * Task monitoring by app tasks of the activity manager.
 * Class is used to monitor specific packages and expose tasks to caller.
 **/
public final class AppTaskMonitor extends TaskMonitor {
    public AppTaskMonitor(Context context, TaskCallback callback) {
        super(context, callback);
    }

    @Override
    public final void checkTasks() {
        for (android.app.ActivityManager.AppTask appTask : activityManager.getAppTasks()) {
            ActivityManager.RecentTaskInfo task = appTask.getTaskInfo();
            if (task != null && task.baseActivity != null && isTrackedPackage(task.baseActivity.getPackageName())) {
                ComponentName baseActivity = task.baseActivity;
                handleTask(baseActivity);
            }
        }
    }
}
