// Stands in for the ads core's environment info: the app and device the ads run in.
package com.yahoo.ads;

import android.content.Context;
import android.os.Build;
import java.util.Locale;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reports OS, device, locale and package name as JSON, holding the application context when
 * available.
 */
public class EnvironmentInfo {
    private final Context context;

    public EnvironmentInfo(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public JSONObject toJSON() {
        try {
            return new JSONObject()
                    .put("os", "Android")
                    .put("osVersion", Build.VERSION.RELEASE)
                    .put("manufacturer", Build.MANUFACTURER)
                    .put("model", Build.MODEL)
                    .put("locale", Locale.getDefault().toLanguageTag())
                    .put("packageName", context.getPackageName());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
