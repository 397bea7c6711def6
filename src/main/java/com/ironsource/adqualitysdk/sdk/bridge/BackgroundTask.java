/*
 * Deferred action that marks a LifecycleMonitor as backgrounded and reports the paused activity to
 * its listener.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

final class BackgroundTask extends Action {
    private LifecycleMonitor monitor;
    private Activity activity;

    BackgroundTask(LifecycleMonitor pTracker, Activity pActivity) {
        monitor = pTracker;
        activity = pActivity;
    }

    /**
     * LifecycleMonitor posts this 500 ms after a pause and cancels it on create, start or resume,
     * so it only runs when no activity follows quickly.
     */
    @Override
    public final void execute() {
        // set the state as in background
        monitor.inBackground = true;
        // notify the listener background state
        if (monitor.listener != null) {
            monitor.listener.onBackground(activity);
        }
    }
}
