/*
 * An adapter over ActivityVisibilityListener whose hooks all do nothing by default. Four of them
 * pass the call on to narrower hooks, so a subclass overrides only the events it needs.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.os.Bundle;

/**
 * Activity lifecycle callbacks with empty defaults; subclasses override the hooks they need.
 * Resumed/paused are handed on to {@link #onResumed}/{@link #onPaused}, shown/hidden to
 * {@link #onActivityEntered}/{@link #onActivityExited}.
 */
public abstract class ActivityCallbacks implements ActivityVisibilityListener {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        onResumed(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        onPaused(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    /**
     * The shown and hidden hooks are the ones ActivityTracker raises right after started and
     * stopped. This means onActivityEntered runs just after onActivityStarted for the same
     * activity.
     */
    @Override
    public void onActivityShown(Activity activity) {
        onActivityEntered(activity);
    }

    @Override
    public void onActivityHidden(Activity activity) {
        onActivityExited(activity);
    }

    /**
     * The forwarding methods above call these four hooks. A subclass that overrides
     * onActivityResumed, onActivityPaused, onActivityShown or onActivityHidden itself bypasses
     * them unless it calls super.
     */
    public void onResumed(Activity activity) {
    }

    public void onPaused(Activity activity) {
    }

    public void onActivityEntered(Activity activity) {
    }

    public void onActivityExited(Activity activity) {
    }
}
