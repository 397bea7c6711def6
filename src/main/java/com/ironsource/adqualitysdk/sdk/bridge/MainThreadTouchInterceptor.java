/*
 * Wraps a TouchInterceptor so each touch is posted to the main thread for the inner interceptor;
 * intercept returns false at once, so the inner result never reaches the caller.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.MotionEvent;
import android.view.View;

final class MainThreadTouchInterceptor implements TouchListenerWrapper.TouchInterceptor {
    final TouchListenerWrapper.TouchInterceptor interceptor;

    MainThreadTouchInterceptor(TouchListenerWrapper.TouchInterceptor interceptor) {
        this.interceptor = interceptor;
    }

    @Override
    public final boolean intercept(final TouchListenerWrapper wrapper, final View view, final MotionEvent e) {
        MainThread.post(new ReportingRunnable() {
            @Override
            public void execute() {
                interceptor.intercept(wrapper, view, e);
            }
        });
        return false;
    }
}
