package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

/**
 * Callbacks related to an application's entrance to and exit from the foreground.
 */
public interface ActivityStateListener {
    // the app has just come to the foreground
    void onForeground(Activity activity);
    // the app has just gone to the background
    void onBackground(Activity activity);
}
