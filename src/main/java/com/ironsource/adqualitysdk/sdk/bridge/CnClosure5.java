package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

final class CnClosure5 implements PreparedListenerWrapper.PreparedCallback {
    final PreparedListenerWrapper.PreparedCallback callback;

    CnClosure5(PreparedListenerWrapper.PreparedCallback callback) {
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
