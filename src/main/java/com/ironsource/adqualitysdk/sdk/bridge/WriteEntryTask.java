/*
 * Defers one entry write: it keeps a writer with the JSON object, key and value it needs.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

final class WriteEntryTask extends ReportingRunnable {
    private JsonEntryWriter writer;
    private JSONObject json;
    private Object key;
    private Object value;

    WriteEntryTask(JsonEntryWriter writer, JSONObject json, Object key, Object value) {
        this.writer = writer;
        this.json = json;
        this.key = key;
        this.value = value;
    }

    /**
     * Running it calls writeEntry with those stored values, unchanged and in the same order.
     */
    @Override
    public final void execute() {
        this.writer.writeEntry(this.json, this.key, this.value);
    }
}
