/*
 * Stores one record as JSON in the loader's record store, on the store's handler thread, if a
 * prefixed count stays within the loader's limit. It then posts an optional completion runnable to
 * the main thread. An empty request path, or a record that fails to serialize, ends the task early
 * without running the completion.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import org.json.JSONException;

final class ProcessResultTask extends ReportingRunnable {

    private ResultLoader owner;
    private Runnable done;
    private RecordStorage record;

    ProcessResultTask(ResultLoader loader, RecordStorage record, Runnable onComplete) {
        owner = loader;
        this.record = record;
        done = onComplete;
    }

    @Override
    public final void execute() {
        // Compares with <=, so a count equal to the limit still stores. With the public
        // constructor's 10000, a count of 10000 passes and 10001 skips the store.
        boolean withinLimit = ResultLoader.getRecordStore(owner).count(ResultLoader.prefixed(owner,
                decodeText("", 1 - TextUtils.indexOf("", "")).intern()))
                <= ResultLoader.getTimeout(owner);
        // When over the limit the store is skipped, but the completion below still runs.
        if (withinLimit) {
            String path = ResultLoader.requestPath(owner, record);
            // The path is the prefix plus the record id. An empty result is logged as a warning
            // and returns before the completion is posted.
            if (TextUtils.isEmpty(path)) {
                String seq = decodeText("",
                        12 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern();
                String desc = decodeText("", TextUtils.indexOf("", '0', 0, 0) + 46).intern();
                Logger.logWarning(ResultLoader.composedKey(owner), seq, desc, true);
                return;
            }
            String json;
            try {
                json = record.toJson().toString();
            } catch (JSONException e) {
                // A serialization failure returns silently and also skips the completion.
                return;
            }
            Logger.logInfo(
                    ResultLoader.composedKey(owner), decodeText("", (ViewConfiguration.getTapTimeout() >> 16) + 12)
                            .intern(),
                    decodeText("", 15 - (ViewConfiguration.getScrollBarSize() >> 8)).intern(), json,
                    true);
            // The record is stored only after the info log above, keyed by the resolved path.
            ResultLoader.getRecordStore(owner).store(path, json);
        }
        // Reached both after a successful store and when over the limit. A null runnable is simply
        // not posted.
        if (done != null) {
            MainThread.post(done);
        }
    }

    /**
     * Four 16-bit key halves for the block decoder: parts 1 and 2 mix into the second char of a
     * pair, parts 3 and 4 into the first.
     */
    private static char keyPart1 = (char) 64216;
    private static char keyPart2 = 17577;
    private static char keyPart3 = 52503;
    private static char keyPart4 = 55350;

    // Decodes an obfuscated string with a 16-round block cipher over character pairs.
    private static String decodeText(String encoded, int length) {
        char[] sourceChars = encoded != null ? encoded.toCharArray() : null;
        synchronized (BlockCipherState.lock) {
            // Works on pairs, so the input length must be even; an odd length would index past the
            // end.
            char[] resultChars = new char[sourceChars.length];
            BlockCipherState.position = 0;
            char[] blockA = new char[2];

            // Sixteen rounds of a TEA-style Feistel step over two 16-bit halves. The running sum
            // starts at 58224 and drops by delta each round.
            int limit = 16;
            int delta = 40503;
            while (BlockCipherState.position < sourceChars.length) {
                blockA[0] = sourceChars[BlockCipherState.position];
                blockA[1] = sourceChars[BlockCipherState.position + 1];
                int sum0 = 58224;
                for (int i = 0; i < limit; i++) {
                    // Compound assignment on char truncates to 16 bits, so all arithmetic wraps
                    // modulo 65536.
                    blockA[1] -= ((blockA[0] << 4) + keyPart2 ^ blockA[0] + sum0 ^ (blockA[0] >>> 5)
                            + keyPart1);
                    blockA[0] -= ((blockA[1] << 4) + keyPart3 ^ blockA[1] + sum0 ^ (blockA[1] >>> 5)
                            + keyPart4);
                    sum0 -= delta;
                }
                resultChars[BlockCipherState.position] = blockA[0];
                resultChars[BlockCipherState.position + 1] = blockA[1];
                BlockCipherState.position += 2;
            }
            // Only the first length chars are returned, dropping padding left from the even-sized
            // blocks.
            return new String(resultChars, 0, length);
        }
    }
}
