/*
 * Provides a RelativeLayout overlay that passes each touch it intercepts to a ViewTracker before
 * the normal handling.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * Relative layout which is used as overlay for the touch listener.
 */
final class TouchInterceptLayout extends RelativeLayout {
    private ViewTracker touchListener;

    TouchInterceptLayout(ViewTracker touchListener, Context context) {
        super(context);
        this.touchListener = touchListener;
    }

    /**
     * The layout only observes touches: the event goes to handleTouch, and the superclass result
     * still decides interception, so children receive touches as usual.
     */
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        touchListener.handleTouch(event);
        return super.onInterceptTouchEvent(event);
    }
}
