package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

/**
 * Callbacks related to an application's entrance to and exit from the foreground.
 */
public interface ActivityStateListener {
    // callback that noticing the app has just come to the foreground
    void onForeground(Activity activity);
    // callback that noticing the app has just come to the background
    void onBackground(Activity activity);
}
