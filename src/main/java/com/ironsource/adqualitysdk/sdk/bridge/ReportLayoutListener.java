package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

// Set by WebViewEventReporter on an object's view: when its layout changes, the web views it holds by then are tracked.
final class ReportLayoutListener<T> implements View.OnLayoutChangeListener {
    private WebViewEventReporter<T> reporter;
    private T target;

    ReportLayoutListener(WebViewEventReporter<T> reporter, T target) {
        this.reporter = reporter;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        this.reporter.attachFoundViews(this.target);
    }
}
