package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.app.Application;

/**
 * Activity lifecycle callbacks with two additional per-activity notifications.
 */
public interface ActivityVisibilityListener extends Application.ActivityLifecycleCallbacks {

    void onActivityShown(Activity activity);

    void onActivityHidden(Activity activity);

}
