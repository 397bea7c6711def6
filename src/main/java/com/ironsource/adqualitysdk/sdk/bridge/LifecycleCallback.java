/*
 * Ties the frame loop to activity lifecycle: pause stops it after the current pass, and resume
 * restarts it if listeners exist.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

final class LifecycleCallback extends ActivityCallbacks {

    private RegisterLifecycleTask owner;

    LifecycleCallback(RegisterLifecycleTask task) {
        owner = task;
    }

    @Override
    public final void onPaused(Activity activity) {
        FrameDispatcher.markStopped(owner.dispatcher);
    }

    @Override
    public final void onResumed(Activity activity) {
        FrameDispatcher.startIfIdle(owner.dispatcher);
    }
}
