package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.KeyEvent;

import java.util.List;

import org.json.JSONObject;

public final class ResultLoader {

    private static long xorKey = 3308126817847339707L;
    private final String prefix;
    private final int timeoutMs;
    private final String suffix;
    final Config2 cache;

    static Config2 access$29900(ResultLoader loader) {
        return loader.cache;
    }

    static String access$30000(ResultLoader loader, RecordStorage request) {
        return loader.resolveRequest(request);
    }

    static String access$30100(ResultLoader loader, String key) {
        return loader.withPrefix(key);
    }

    static String access$30200(ResultLoader loader) {
        return loader.composeKey();
    }

    static int access$30300(ResultLoader loader) {
        return loader.timeoutMs;
    }

    public ResultLoader(String keySuffix, String keyPrefix,
                        Config2 cache) {
        this(keySuffix, keyPrefix,
                cache, 10000);
    }

    private ResultLoader(String keySuffix, String keyPrefix,
            Config2 cache, int timeoutMs) {
        prefix = keyPrefix;
        this.timeoutMs = timeoutMs;
        suffix = keySuffix;
        this.cache = cache;
    }

    public static RecordStorage parse(JSONObject json) {
        return new RecordStorage(json);
    }

    public final void deliverResults(int limit, ResultsCallback callback) {
        Config2.getHandler().post(new ImClosure(this, limit, callback));
    }

    public final void fetchCount(CountCallback callback) {
        Config2.getHandler().post(new FetchCountTask(this, callback));
    }

    public final void processResult(RecordStorage record, Runnable onComplete) {
        Config2.getHandler().post(new ProcessResultTask(this, record, onComplete));
    }

    public final void sendRequest(RecordStorage request) {
        Config2.getHandler().post(new ReportingRunnable() {
            @Override
            public final void execute() {
                cache.send(resolveRequest(request));
            }
        });
    }

    private String resolveRequest(RecordStorage request) {
        return withPrefix(request.getId());
    }

    private String withPrefix(String key) {
        return prefix + key;
    }

    final String composeKey() {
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
