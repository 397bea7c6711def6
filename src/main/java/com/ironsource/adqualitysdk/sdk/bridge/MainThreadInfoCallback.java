/*
 * Wraps an InfoCallback so each info event is posted to the main thread for the inner callback;
 * onWrappedInfo returns false at once, so the inner callback's answer never reaches the caller.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

final class MainThreadInfoCallback implements InfoListenerWrapper.InfoCallback {
    final InfoListenerWrapper.InfoCallback callback;

    MainThreadInfoCallback(InfoListenerWrapper.InfoCallback callback) {
        this.callback = callback;
    }

    @Override
    public final boolean onWrappedInfo(final InfoListenerWrapper wrapper, final MediaPlayer mp, final int what, final int extra) {
        MainThread.post(new ReportingRunnable() {
            @Override
            public void execute() {
                callback.onWrappedInfo(wrapper, mp, what, extra);
            }
        });
        return false;
    }
}
