package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

/**
 * Steps on the app's context: the application context, receivers registered on it, and the store
 * the app was installed from.
 */
public final class ContextUtils {
    public static Context getInfo(Context context) {
        return context.getApplicationContext();
    }

    public static void registerReceiver(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        context.registerReceiver(broadcastReceiver, intentFilter);
    }

    public static void unregisterReceiver(Context context, BroadcastReceiver broadcastReceiver) {
        context.unregisterReceiver(broadcastReceiver);
    }

    public static String getPlatform(Context context) {
        return context.getPackageManager().getInstallerPackageName(context.getPackageName());
    }
}
