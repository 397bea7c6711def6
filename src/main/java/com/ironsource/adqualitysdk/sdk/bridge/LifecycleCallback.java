package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

final class LifecycleCallback extends ActivityCallbacks {

    private RegisterLifecycleTask owner;

    LifecycleCallback(RegisterLifecycleTask task) {
        owner = task;
    }

    @Override
    public final void onPaused(Activity activity) {
        FrameDispatcher.access$30600(owner.dispatcher);
    }

    @Override
    public final void onResumed(Activity activity) {
        FrameDispatcher.access$30700(owner.dispatcher);
    }
}
