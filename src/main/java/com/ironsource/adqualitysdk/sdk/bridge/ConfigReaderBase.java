package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/**
 * Base of the readers that answer from a {@link ConfigStore} and its JSON.
 */
public abstract class ConfigReaderBase {
    private ConfigStore store;

    protected final void setStore(ConfigStore store) {
        this.store = store;
    }

    public final ConfigStore getStore() {
        return store;
    }

    public final JSONObject getJson() {
        return store.getJson();
    }
}
