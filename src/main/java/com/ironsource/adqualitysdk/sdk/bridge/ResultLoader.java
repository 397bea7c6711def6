/*
 * Entry point for storing, counting, loading and sending records by id. Keys are the loader's
 * prefix plus the record id. Every public operation posts a task to RecordStore's handler, so
 * store access happens on that thread. Results come back to callers through tasks posted with
 * MainThread.post. Package-level static accessors let those task classes read private fields and
 * call private helpers.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.KeyEvent;

import java.util.List;

import org.json.JSONObject;

public final class ResultLoader {

    /**
     * Mixed into every char by decode. After the narrowing cast, only its low 16 bits affect the
     * output.
     */
    private static long xorKey = 3308126817847339707L;
    private final String prefix;
    /**
     * ProcessResultTask uses this as the maximum stored-record count, not as a time value.
     */
    private final int timeoutMs;
    private final String suffix;
    final RecordStore cache;

    static RecordStore getRecordStore(ResultLoader loader) {
        return loader.cache;
    }

    static String requestPath(ResultLoader loader, RecordStorage request) {
        return loader.resolveRequest(request);
    }

    static String prefixed(ResultLoader loader, String key) {
        return loader.withPrefix(key);
    }

    static String composedKey(ResultLoader loader) {
        return loader.composeKey();
    }

    static int getTimeout(ResultLoader loader) {
        return loader.timeoutMs;
    }

    public ResultLoader(String keySuffix, String keyPrefix,
                        RecordStore cache) {
        // The public constructor fixes the limit at 10000.
        this(keySuffix, keyPrefix,
                cache, 10000);
    }

    private ResultLoader(String keySuffix, String keyPrefix,
            RecordStore cache, int timeoutMs) {
        prefix = keyPrefix;
        this.timeoutMs = timeoutMs;
        suffix = keySuffix;
        this.cache = cache;
    }

    public static RecordStorage parse(JSONObject json) {
        return new RecordStorage(json);
    }

    /**
     * LoadRecordsTask receives the limit. NotifyResultsTask and NotifyEmptyTask hand the outcome
     * to this callback on the main thread.
     */
    public final void deliverResults(int limit, ResultsCallback callback) {
        RecordStore.getHandler().post(new LoadRecordsTask(this, limit, callback));
    }

    public final void fetchCount(CountCallback callback) {
        RecordStore.getHandler().post(new FetchCountTask(this, callback));
    }

    /**
     * The completion runs on the main thread when stored or over the limit, and not at all if the
     * path is empty or JSON serialization fails.
     */
    public final void processResult(RecordStorage record, Runnable onComplete) {
        RecordStore.getHandler().post(new ProcessResultTask(this, record, onComplete));
    }

    /**
     * Sends the record's prefixed id through the store on the handler thread; nothing is reported
     * back.
     */
    public final void sendRequest(RecordStorage request) {
        RecordStore.getHandler().post(new ReportingRunnable() {
            @Override
            public final void execute() {
                cache.send(resolveRequest(request));
            }
        });
    }

    private String resolveRequest(RecordStorage request) {
        return withPrefix(request.getId());
    }

    /**
     * String concatenation turns a null prefix or key into the text "null" rather than throwing.
     */
    private String withPrefix(String key) {
        return prefix + key;
    }

    final String composeKey() {
        // Wraps the suffix between two decoded strings. ProcessResultTask passes the result as the
        // first argument to its Logger calls.
        return decode("", TextUtils.indexOf("", "") + 29209).intern() + suffix
                + decode("", (byte) KeyEvent.getModifierMetaStateMask() + 46142).intern();
    }

    // Decodes an obfuscated string by XOR with a position-dependent key.
    private static String decode(String encoded, int seed) {
        char[] source = encoded != null ? encoded.toCharArray() : null;
        String result;
        synchronized (XorCipherState.lock) {
            XorCipherState.key = seed;
            char[] decoded = new char[source.length];
            XorCipherState.position = 0;
            // Each char is XORed with position times seed and with xorKey, and the cast keeps the
            // low 16 bits. At position 0 the seed term is zero, so only xorKey applies.
            while (XorCipherState.position < source.length) {
                decoded[XorCipherState.position] = (char) (int) (source[XorCipherState.position]
                        ^ XorCipherState.position * XorCipherState.key ^ xorKey);
                XorCipherState.position++;
            }
            result = new String(decoded);
        }
        return result;
    }

    public interface ResultsCallback {
        void onResults(List<RecordStorage> records);
    }

    public interface CountCallback {
        void onCount(int count);
    }
}
