/*
 * Wraps a ClickCallback so each wrapped click is posted to the main thread through a
 * ReportingRunnable, and the caller returns before the inner callback runs.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

final class MainThreadClickCallback implements ClickListenerWrapper.ClickCallback {
    final ClickListenerWrapper.ClickCallback callback;

    MainThreadClickCallback(ClickListenerWrapper.ClickCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onWrappedClick(final ClickListenerWrapper wrapper, final View view) {
        MainThread.post(new ReportingRunnable() {
            @Override
            public void execute() {
                callback.onWrappedClick(wrapper, view);
            }
        });
    }
}
