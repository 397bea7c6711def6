package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

// How touches on a tracked hierarchy are seen: an overlay where an activity window holds it, else the views' own
// touch listeners wrapped, unless the activity is going away.
final class TrackingPolicy {
    private static TrackingPolicy instance;

    static synchronized TrackingPolicy getInstance() {
        if (instance == null) {
            instance = new TrackingPolicy();
        }
        return instance;
    }

    final boolean useOverlay(Activity activity) {
        return activity != null && activity.getWindow() != null && !activity.isFinishing();
    }

    final boolean useTouchListeners(Activity activity) {
        return activity == null || !activity.isFinishing();
    }
}
