/*
 * Wraps a SeekCompleteInterceptor so each seek completion is posted to the main thread and handed
 * to the inner interceptor from there.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

final class MainThreadSeekInterceptor implements SeekCompleteListenerWrapper.SeekCompleteInterceptor {
    final SeekCompleteListenerWrapper.SeekCompleteInterceptor interceptor;

    MainThreadSeekInterceptor(SeekCompleteListenerWrapper.SeekCompleteInterceptor interceptor) {
        this.interceptor = interceptor;
    }

    @Override
    public final void intercept(final SeekCompleteListenerWrapper wrapper, final MediaPlayer mp) {
        MainThread.post(new ReportingRunnable() {
            @Override
            public void execute() {
                interceptor.intercept(wrapper, mp);
            }
        });
    }
}
