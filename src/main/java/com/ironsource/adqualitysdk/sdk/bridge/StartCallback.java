/*
 * Parses the result as JSON and passes it to Config.update, keeping the current enabled flag and
 * sample rate. A null or unparsable result leaves Config unchanged, and the controller starts in
 * every case, after any update.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONException;
import org.json.JSONObject;

// Hands the settings SdkStartTask loaded to Config, then starts the controller.
final class StartCallback {
    private final SdkStartTask owner;

    StartCallback(SdkStartTask owner) {
        this.owner = owner;
    }

    final void onResult(String result) {
        if (result != null) {
            try {
                Config config = Config.getInstance();
                config.update(new JSONObject(result), config.isEnabled(), config.getSampleRate());
            } catch (JSONException ignored) {
            }
        }
        this.owner.registry.startController();
    }
}
