/*
 * Performs one connect attempt scheduled by a ConnectTask, reading the controller, context and
 * runnable from that task. It logs the lower-cased key and calls AdQualityController.connect. On
 * any Throwable it marks the session for that key as ERROR on an async task, stores the formatted
 * throwable in the key values under the original-case name, and reports the crash. decodeText uses
 * the position-keyed XOR scheme under the shared ArrayDecodeState lock, with seed as its key.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

final class ConnectRetryTask extends Action {

    private static int counter;
    private static int index = 1;
    private static long seed = -4569139351316291264L;
    /**
     * Source of the controller, context and runnable for the connect call.
     */
    private ConnectTask outer;
    /**
     * Lower-cased name, used as the session id and in log text.
     */
    private String key;
    /**
     * Name as AdapterDetector returned it; failure text is stored under this spelling.
     */
    private String originalName;
    private SdkInfo info;

    ConnectRetryTask(ConnectTask outer, String key, String originalName, SdkInfo info) {
        this.outer = outer;
        this.key = key;
        this.originalName = originalName;
        this.info = info;
    }

    @Override
    public final void execute() {
        SdkLog.log(decodeText("", TextUtils.indexOf("", '0', 0, 0) + 1).intern(),
                decodeText("", KeyEvent.getDeadChar(0, 0)).intern() + key);
        try {
            // connect receives both spellings: the original name first, then the lower-cased key.
            AdQualityController.connect(outer.controller, outer.context, originalName, key, info, outer.runnable);
        } catch (Throwable e) {
            // Catching Throwable rather than Exception means errors from the connector code are
            // also recorded instead of escaping the task.
            AdSessionManager sessionManager = AdQualityController.getSessionManager(outer.controller);
            String id = key;
            AdStatus.Status status = AdStatus.Status.ERROR;
            // The ERROR status is applied asynchronously, so it may land after the crash report
            // below.
            MainThread.runAsync(new AddSessionListenerTask(sessionManager, id, status));
            // Stored under originalName, not under the lower-cased key used for the session.
            AdQualityController.getKeyValues(outer.controller).put(originalName, CrashReporter.format(e).toString());
            CrashReporter.report(decodeText("", ViewConfiguration.getKeyRepeatTimeout() >> 16).intern(),
                    decodeText("", (byte) KeyEvent.getModifierMetaStateMask() + 1).intern() + key, e, true, true, true);
            return;
        }
        int next = counter + 67;
        index = next % 128;
        int parity = next % 2;
    }

    private static String decodeText(String text, int offset) {
        char[] chars = (char[]) (text != null ? text.toCharArray() : text);
        String result;
        // Holding the lock stops another decoder from changing the shared index and value fields
        // mid-loop.
        synchronized (ArrayDecodeState.lock) {
            char[] out = ArrayDecodeState.prepare(seed, chars, offset);
            ArrayDecodeState.index = 4;
            while (ArrayDecodeState.index < out.length) {
                ArrayDecodeState.value = ArrayDecodeState.index - 4;
                out[ArrayDecodeState.index] = (char) (int) (out[ArrayDecodeState.index] ^ out[ArrayDecodeState.index % 4] ^ ArrayDecodeState.value * seed);
                ArrayDecodeState.index++;
            }
            // The first four chars are key material and are not part of the result.
            result = new String(out, 4, out.length - 4);
        }
        return result;
    }
}
