/*
 * Wraps a PreparedCallback so each prepared event reaches the inner callback later on the main
 * thread, inside a ReportingRunnable, instead of on the calling thread.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

final class MainThreadPreparedCallback implements PreparedListenerWrapper.PreparedCallback {
    final PreparedListenerWrapper.PreparedCallback callback;

    MainThreadPreparedCallback(PreparedListenerWrapper.PreparedCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onWrappedPrepared(final PreparedListenerWrapper wrapper, final MediaPlayer mp) {
        MainThread.post(new ReportingRunnable() {
            @Override
            public void execute() {
                callback.onWrappedPrepared(wrapper, mp);
            }
        });
    }
}
