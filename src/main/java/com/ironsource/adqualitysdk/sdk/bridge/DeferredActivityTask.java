/*
 * Wraps one activity in an Action so that ScreenBounds.attachActivity can be run on it later.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

/**
 * Runs ScreenBounds.attachActivity on the given activity.
 */
final class DeferredActivityTask extends Action {
    private Activity activity;

    DeferredActivityTask(Activity pActivity) {
        activity = pActivity;
    }

    /**
     * Any exception from attachActivity propagates out of execute unchanged.
     */
    @Override
    public final void execute() throws Exception {
        ScreenBounds.attachActivity(activity);
    }
}
