package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;

import java.util.HashSet;
import java.util.Set;

/**
 * Watches the activity manager's tasks for the tracked packages: the callback's onStart() is
 * called when a tracked task shows up, onFinish() when it is gone.
 */
public abstract class TaskMonitor {
    protected final ActivityManager activityManager;
    private final TaskCallback callback;
    private final Set<String> packages = new HashSet<>();
    private ComponentName current;
    private boolean found;

    public TaskMonitor(Context context, TaskCallback callback) {
        this.activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        this.callback = callback;
    }

    /** Looks through the tasks and hands each tracked one to {@link #handleTask(ComponentName)}. */
    public abstract void checkTasks();

    public final synchronized void track(String packageName) {
        packages.add(packageName);
    }

    public final synchronized void check() {
        found = false;
        checkTasks();
        if (!found && current != null) {
            current = null;
            callback.onFinish();
        }
    }

    protected final synchronized boolean isTrackedPackage(String packageName) {
        return packages.contains(packageName);
    }

    protected final synchronized void handleTask(ComponentName topActivity) {
        found = true;
        if (current == null) {
            current = topActivity;
            callback.onStart();
        } else {
            current = topActivity;
        }
    }
}
