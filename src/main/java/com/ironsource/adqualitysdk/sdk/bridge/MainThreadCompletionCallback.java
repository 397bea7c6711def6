/*
 * Wraps a CompletionCallback so each completion reaches the inner callback later on the main
 * thread, inside a ReportingRunnable, rather than on the calling thread.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

final class MainThreadCompletionCallback implements CompletionListenerWrapper.CompletionCallback {
    final CompletionListenerWrapper.CompletionCallback callback;

    MainThreadCompletionCallback(CompletionListenerWrapper.CompletionCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onWrappedCompletion(final CompletionListenerWrapper wrapper, final MediaPlayer mp) {
        MainThread.post(new ReportingRunnable() {
            @Override
            public void execute() {
                callback.onWrappedCompletion(wrapper, mp);
            }
        });
    }
}
