package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The SDK's event side, set up at start: builds the event pipeline (events are built, handed to the listeners,
 * stored and sent in batches) and remembers the app key of the previous start.
 */
public final class ConfigLoader {
    private static final String PREFERENCES = "adquality.config";
    private static final String APP_KEY = "appKey";
    private static final int BATCH_SIZE = 10;
    // the keys of a built event, hidden like the package's other strings (declared here without a value)
    static String categoryKey;
    static String actionKey;
    static String labelKey;
    static String valueKey;
    private final EventPipeline pipeline;
    private final String storedKey;

    public ConfigLoader(Context context, StateStore state, SdkConfig config, boolean hasActivity, String platform) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        this.storedKey = preferences.getString(APP_KEY, null);
        String appKey = AdQualityManager.getInstance().getAppKey();
        if (appKey != null) {
            preferences.edit().putString(APP_KEY, appKey).apply();
        }
        EventReporter reporter = new EventReporter(context, config.getConsentData(), hasActivity ? 1 : 0, platform);
        ResultLoader store = new ResultLoader(platform, appKey, new RecordStore(context));
        this.pipeline = new EventPipeline(reporter, new Reporter(context), new StringKeys(), appKey, store,
                AdQualityManager.getInstance().getTaskDelay(), BATCH_SIZE);
    }

    // The app key the SDK was started with before this start.
    public final String getStoredKey() {
        return this.storedKey;
    }

    public final void addEventListener(EventListener listener) {
        this.pipeline.addEventListener(listener);
    }

    public final void addCompletion(ConsentManager.Completion completion) {
        this.pipeline.addCompletion(completion);
    }

    // An ad event: its payload and its keys go down the pipeline under the event's name.
    public final void dispatchResult(String name, JSONObject event, JSONObject eventKeys) {
        this.pipeline.dispatchResult(name, event, eventKeys);
    }

    public final void logEvent(String name, JSONObject event) {
        this.pipeline.dispatchResult(name, event, new JSONObject());
    }

    static JSONObject buildEvent(String category, String action, String label, String value, JSONObject extra) {
        JSONObject event = new JSONObject();
        try {
            if (extra != null) {
                Iterator<String> keys = extra.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    event.put(key, extra.opt(key));
                }
            }
            event.put(categoryKey, category);
            event.put(actionKey, action);
            event.put(labelKey, label);
            event.put(valueKey, value);
        } catch (JSONException e) {
        }
        return event;
    }
}
