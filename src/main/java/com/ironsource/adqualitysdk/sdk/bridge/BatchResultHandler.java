/*
 * Handles the HTTP outcome of one batch send. A 2xx status logs the events, passes each timed
 * record's store to the event store and posts a success task. A 403 posts each pending consent
 * completion to the main thread. Any other status logs the code and message. Both non-2xx cases
 * then post a rejection task. The two-argument handle posts a failure task. Every path therefore
 * ends at the listener's own result handler, on the main thread.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.Iterator;

final class BatchResultHandler implements ResultHandler {
    private static int flowState = 1;
    private static char radix = (char) 6;
    private static int flowStep = 0;
    private static char[] table = {};

    final BatchSendListener task;
    BatchResultHandler(BatchSendListener task) {
        this.task = task;
    }

    @Override
    public final void handle(HttpResponse response) {
        int code = response.getStatus().getCode();
        String message = response.getStatus().getMessage();
        boolean success = false;
        // Only 200 through 299 inclusive count as success, so 204 passes and 300 does not.
        if (code >= 200 && code <= 299) {
            success = true;
            // The log line pairs a decoded tag with a decoded prefix followed by the batch's JSON
            // events.
            SdkLog.log(decode((byte) ((KeyEvent.getMaxKeyCode() >> 16) + 95), "", (ViewConfiguration.getScrollFriction() > 0.0F ? 1 : (ViewConfiguration.getScrollFriction() == 0.0F ? 0 : -1)) + 8).intern(),
                    decode((byte) (70 - KeyEvent.normalizeMetaState(0)), "", (ViewConfiguration.getJumpTapTimeout() >> 16) + 37).intern() + task.events);

        } else {
            // A 403 skips the log and releases the waiting completions instead; the rejection task
            // is still posted below.
            if (code == 403) {
                // The pipeline's monitor is held while its completions are walked, so the walk
                // runs one at a time with any other code that locks the pipeline.
                synchronized (task.pipeline) {


                    // Each completion gets its own task on the main thread. The collection is not
                    // cleared here.
                    for (Object aCallback : EventPipeline.getCompletions(task.pipeline)) {
                        ConsentManager.Completion callback = (ConsentManager.Completion) aCallback;
                        MainThread.post(new CompletionReadyTask(callback));
                    }

                }
            } else {
                // The message is built from a decoded prefix, the status code, a decoded separator
                // and the status message, in that order.
                SdkLog.log(decode((byte) (95 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)), "", TextUtils.lastIndexOf("", '0', 0, 0) + 10).intern(), (new StringBuilder()).append(decode((byte) (70 - ExpandableListView.getPackedPositionGroup(0L)), "", 51 - View.getDefaultSize(0, 0)).intern()).append(code).append(decode((byte) (ExpandableListView.getPackedPositionGroup(0L) + 42), "", 1 - (ViewConfiguration.getTapTimeout() >> 16)).intern()).append(message).toString());
            }

            success = false;
        }

        if (success) {
            // Records reach the store's sendRequest only on success, and only after that is the
            // success task posted.
            Iterator records = task.records.iterator();

            while (records.hasNext()) {
                TimedRecord record = (TimedRecord) records.next();
                EventPipeline.getStore(task.pipeline).sendRequest(record.getStore());
            }

            MainThread.post(new BatchSentTask(this, response));
        } else {
            MainThread.post(new BatchRejectedTask(this, response, code, message));
        }


    }

    /**
     * Used when there is no status to judge. The failure task carries the response and the message
     * to the main thread.
     */
    @Override
    public final void handle(HttpResponse response, String message) {
        MainThread.post(new BatchFailedTask(this, response, message));
        int next = flowStep + 31;
        flowState = next % 128;
        int parity = next % 2;
    }

    // Decodes an obfuscated string constant.
    private static String decode(byte key, String encoded, int len) {
        // Reverses a digraph grid substitution. Characters are taken in pairs, and each one is
        // placed in a grid radix columns wide, with its row given by code/radix and its column by
        // code%radix. Each pair is then mapped back through table.
        char[] chars = encoded == null ? null : encoded.toCharArray();
        String result = null;
        // The pair index and the row and column scratch fields are statics in DigraphDecodeState,
        // so the whole decode holds that lock.
        synchronized (DigraphDecodeState.lock) {
            char[] table = BatchResultHandler.table;
            char radixCase = BatchResultHandler.radix;
            char[] buf = new char[len];
            // An odd length decodes its last character on its own by subtracting key, which leaves
            // an even count for the pair loop. For example, with len 5, index 4 is handled here
            // and the pairs 0-1 and 2-3 below.
            if (len % 2 != 0) {
                len--;
                buf[len] = (char) (chars[len] - key);
            }
            if (len > 1) {
                DigraphDecodeState.index = 0;
                while (DigraphDecodeState.index < len) {
                    DigraphDecodeState.first = chars[DigraphDecodeState.index];
                    DigraphDecodeState.second = chars[DigraphDecodeState.index + 1];
                    // When both characters of a pair are equal there is no grid lookup; each is
                    // simply shifted down by key.
                    if (DigraphDecodeState.first == DigraphDecodeState.second) {
                        buf[DigraphDecodeState.index] = (char) (DigraphDecodeState.first - key);
                        buf[DigraphDecodeState.index + 1] = (char) (DigraphDecodeState.second - key);
                    } else {
                        // With radix 6, character code 20 sits in row 3 and column 2, since 20/6 =
                        // 3 and 20%6 = 2.
                        DigraphDecodeState.firstRow = DigraphDecodeState.first / radixCase;
                        DigraphDecodeState.firstColumn = DigraphDecodeState.first % radixCase;
                        DigraphDecodeState.secondRow = DigraphDecodeState.second / radixCase;
                        DigraphDecodeState.secondColumn = DigraphDecodeState.second % radixCase;
                        // In the same column, both characters move up one row and wrap, so row 0
                        // becomes row radix-1.
                        if (DigraphDecodeState.firstColumn == DigraphDecodeState.secondColumn) {
                            DigraphDecodeState.firstRow = (DigraphDecodeState.firstRow + radixCase - 1) % radixCase;
                            DigraphDecodeState.secondRow = (DigraphDecodeState.secondRow + radixCase - 1) % radixCase;
                            int idx1 = DigraphDecodeState.firstRow * radixCase + DigraphDecodeState.firstColumn;
                            int idx2 = DigraphDecodeState.secondRow * radixCase + DigraphDecodeState.secondColumn;
                            buf[DigraphDecodeState.index] = table[idx1];
                            buf[DigraphDecodeState.index + 1] = table[idx2];
                        } else if (DigraphDecodeState.firstRow == DigraphDecodeState.secondRow) {
                            DigraphDecodeState.firstColumn = (DigraphDecodeState.firstColumn + radixCase - 1) % radixCase;
                            DigraphDecodeState.secondColumn = (DigraphDecodeState.secondColumn + radixCase - 1) % radixCase;
                            int idx1 = DigraphDecodeState.firstRow * radixCase + DigraphDecodeState.firstColumn;
                            int idx2 = DigraphDecodeState.secondRow * radixCase + DigraphDecodeState.secondColumn;
                            buf[DigraphDecodeState.index] = table[idx1];
                            buf[DigraphDecodeState.index + 1] = table[idx2];
                        } else {
                            // Otherwise each character keeps its own row and takes the other's
                            // column, forming the opposite corners of their rectangle.
                            int idx1 = DigraphDecodeState.firstRow * radixCase + DigraphDecodeState.secondColumn;
                            int idx2 = DigraphDecodeState.secondRow * radixCase + DigraphDecodeState.firstColumn;
                            buf[DigraphDecodeState.index] = table[idx1];
                            buf[DigraphDecodeState.index + 1] = table[idx2];
                        }
                    }
                    DigraphDecodeState.index += 2;
                }
            }
            result = new String(buf);
        }
        return result;
    }
}
