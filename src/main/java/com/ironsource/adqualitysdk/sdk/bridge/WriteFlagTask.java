/*
 * Stores a writer, JSON object, key and value, then on execute hands the last three to writeFlag.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

final class WriteFlagTask extends ReportingRunnable {
    private JsonEntryWriter writer;
    private JSONObject json;
    private Object key;
    private Object value;

    /**
     * The writer is assigned after the other fields here, but execute reads it only when the task
     * runs.
     */
    WriteFlagTask(JsonEntryWriter writer, JSONObject json, Object key, Object value) {
        this.json = json;
        this.key = key;
        this.value = value;
        this.writer = writer;
    }

    @Override
    public final void execute() {
        this.writer.writeFlag(this.json, this.key, this.value);
    }
}
