/*
 * Each add method reads one group of display or configuration values from the Android framework
 * and puts them into the caller's JSON object under the matching static key field. getTimeZone and
 * getNetworkOperator return their value instead of writing it. The methods share no state beyond
 * those keys and can be called in any order.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen, window and locale facts added to an event. The keys they go under are hidden like the
 * package's other strings (declared here without a value).
 */
public final class ScreenData {
    static String displayWidth;
    static String displayHeight;
    static String screenSize;
    static String launcher;
    static String sizeInches;
    static String orientation;
    static String windowWidth;
    static String windowHeight;
    static String locale;
    static String density;

    private ScreenData() {
    }

    /** The device's time zone. */
    public static String getTimeZone() {
        return TimeZone.getDefault().getID();
    }

    /** The name of the network operator. */
    public static String getNetworkOperator(Context context) {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // getSystemService returns null where the telephony service is absent, and then the
        // operator name is null.
        return telephony != null ? telephony.getNetworkOperatorName() : null;
    }

    public static void addDisplay(Context context, JSONObject json) throws JSONException {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // getRealMetrics reports the full physical display, including system bars, whereas
        // addWindow reads the context's resource metrics.
        windowManager.getDefaultDisplay().getRealMetrics(metrics);
        json.put(displayWidth, metrics.widthPixels);
        json.put(displayHeight, metrics.heightPixels);
    }

    public static void addScreen(Context context, JSONObject json, boolean isLauncher) throws JSONException {
        // The mask keeps only the size class bits: 1 small, 2 normal, 3 large, 4 xlarge, or 0 when
        // undefined.
        json.put(screenSize, context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK);
        json.put(launcher, isLauncher);
    }

    public static void addSize(JSONObject json) throws JSONException {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // The diagonal comes from pixels divided by physical dpi per axis. For example, 1080x1920
        // at 480 dpi on both axes gives 2.25 and 4.0 inches, and sqrt(5.0625 + 16) is about 4.59
        // inches.
        double width = metrics.widthPixels / (double) metrics.xdpi;
        double height = metrics.heightPixels / (double) metrics.ydpi;
        json.put(sizeInches, Math.sqrt(width * width + height * height));
    }

    public static void addOrientation(JSONObject json) throws JSONException {
        // This reads the system configuration, not the context's: 1 is portrait, 2 is landscape
        // and 0 is undefined.
        json.put(orientation, Resources.getSystem().getConfiguration().orientation);
    }

    public static void addWindow(Context context, JSONObject json) throws JSONException {
        // These are the context's resource metrics, which can be smaller than the real display
        // sizes that addDisplay writes.
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        json.put(windowWidth, metrics.widthPixels);
        json.put(windowHeight, metrics.heightPixels);
    }

    public static void addLocale(Context context, JSONObject json) throws JSONException {
        // LocaleList needs API 24 or later. Index 0 is the primary locale, written as, for
        // example, "en_US".
        json.put(locale, context.getResources().getConfiguration().getLocales().get(0).toString());
    }

    public static void addDensity(JSONObject json) throws JSONException {
        // This is the system density bucket in dots per inch, for example 480.
        json.put(density, Resources.getSystem().getDisplayMetrics().densityDpi);
    }
}
