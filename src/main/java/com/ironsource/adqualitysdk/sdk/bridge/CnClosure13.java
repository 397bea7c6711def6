package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.MotionEvent;
import android.view.View;

final class CnClosure13 implements TouchListenerWrapper.TouchInterceptor {
    final TouchListenerWrapper.TouchInterceptor interceptor;

    CnClosure13(TouchListenerWrapper.TouchInterceptor interceptor) {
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
