/*
 * Runs as an Action that reads the stored HttpResponse's status code and passes the response to
 * the ResultHandler, together with a decoded prefix string followed by that code. A null response
 * is reported with code -1 and skips the status lookup. The static counters flowState and flowStep
 * change on every call, so which branch runs depends on earlier calls.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

final class ReportTask extends Action {
    /**
     * Shared step counters. Each call adds a constant to one counter and stores the result modulo
     * 128 in the other, and the parity of that result picks the branch.
     */
    private static int flowState = 1;
    private static int flowStep;
    private static char[] encodedChars = {};
    /**
     * XOR key used by decode together with the table and the per-call seed.
     */
    private static long decodeKey = 1013682772414587646L;
    private HttpResponse response;
    private ResultHandler resultHandler;

    ReportTask(HttpResponse response, ResultHandler resultHandler) {
        this.response = response;
        this.resultHandler = resultHandler;
    }

    @Override
    public final void execute() throws Exception {
        // Example: with flowStep at 0, i is 111, flowState becomes 111 and the odd branch is
        // taken.
        int i = flowStep + 111;
        flowState = i % 128;
        int code;
        l1: {
            if (i % 2 == 0) {
                HttpResponse current = response;
                int marker;
                try {
                    int unused = 22 / 0;
                    marker = current != null ? 95 : 22;
                } catch (Throwable e) {
                    throw e;
                }
                if (marker != 95) {
                    code = -1;
                    break l1;
                }
            } else if ((response != null ? 14 : 30) != 14) {
                code = -1;
                break l1;
            }
            int next = flowStep + 45;
            flowState = next % 128;
            if ((next % 2 == 0 ? 61 : 10) != 61) {
                code = response.getStatus().getCode();
            } else {
                code = response.getStatus().getCode();
                try {
                    ((ReportTask) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
        // The prefix is decoded and interned, and the code is appended to it. For example, a 200
        // response ends the message in 200, and a null response ends it in -1.
        resultHandler.handle(response,
                new StringBuilder()
                .append(decode(-16777147 - Color.rgb(0, 0, 0), ViewConfiguration.getMaximumFlingVelocity() >> 16,
                (char) (37577 - ExpandableListView.getPackedPositionChild(0L))).intern()).append(code).toString());
    }

    // Decodes a string from the obfuscated character table
    private static String decode(int length, int offset, char seed) {
        String result;
        // The lock guards DecodeState.index, which is shared and used as the loop counter. Without
        // the lock, concurrent decodes would overwrite each other's position.
        synchronized (DecodeState.lock) {
            char[] chars = new char[length];
            DecodeState.index = 0;
            while (DecodeState.index < length) {
                // Each output char is the table entry at index plus offset, XORed with index times
                // decodeKey and with seed, then cut to 16 bits. offset plus length must stay
                // within the table.
                chars[DecodeState.index] = (char) (int) (encodedChars[DecodeState.index + offset] ^ DecodeState.index * decodeKey ^ seed);
                DecodeState.index++;
            }
            result = new String(chars);
        }
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
