/*
 * Holds the writer, target JSON object, key, value and one extra argument, then passes them to
 * writeCounterWithValue when run.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

final class WriteCounterWithValueTask extends ReportingRunnable {
    private Object extra;
    private JsonEntryWriter writer;
    private JSONObject json;
    private Object key;
    private Object value;

    WriteCounterWithValueTask(JsonEntryWriter writer, JSONObject json, Object key, Object value, Object extra) {
        this.writer = writer;
        this.json = json;
        this.key = key;
        this.value = value;
        this.extra = extra;
    }

    /**
     * The extra argument goes last, after the value, matching the writer's four-argument
     * signature.
     */
    @Override
    public final void execute() {
        this.writer.writeCounterWithValue(this.json, this.key, this.value, this.extra);
    }
}
