/*
 * When run, queries the loader's record store for keys under its prefix, turns each value into a
 * RecordStorage, then posts either an empty notice or the list to the main thread.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads up to {@code limit} stored records of a {@link ResultLoader} and hands them to the callback
 * on the main thread.
 */
final class LoadRecordsTask extends ReportingRunnable {
    private ResultLoader owner;
    private int limit;
    final ResultLoader.ResultsCallback callback;

    LoadRecordsTask(ResultLoader loader, int limit, ResultLoader.ResultsCallback callback) {
        this.owner = loader;
        this.limit = limit;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        String prefix = ResultLoader.prefixed(owner, "");
        Map<String, String> rows = ResultLoader.getRecordStore(owner).queryMap(prefix + "*", limit);
        List<RecordStorage> records = new ArrayList<>();
        for (Map.Entry<String, String> row : rows.entrySet()) {
            try {
                // The stored key minus the prefix names the record, so prefix + "a1" gives "a1"; a
                // value that isn't valid JSON is skipped.
                records.add(new RecordStorage(new JSONObject(row.getValue()), row.getKey().substring(prefix.length())));
            } catch (JSONException ignored) {
            }
        }
        // This is also true when rows came back but none of them parsed, so that case reports
        // empty too.
        if (records.isEmpty()) {
            MainThread.post(new NotifyEmptyTask(this));
        } else {
            MainThread.post(new NotifyResultsTask(this, records));
        }
    }
}
