/*
 * Handles a request the SDK cannot serve, using the controller and request held by a
 * ReportTaskHost. If the request id is not yet in the controller's key values, it does the
 * following: marks the session OUTDATED on an async task, caches a session JSON object with one
 * decoded flag set to false, and stores the session value under the id. It then sends
 * AD_NETWORK_SDK_REQUIRES_NEWER_AD_QUALITY_SDK to the init listener with the request's name, type
 * and source, and reports the value. decodeText uses the shared ArrayDecodeState XOR scheme keyed
 * by this class's key.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;

import org.json.JSONException;
import org.json.JSONObject;

final class ReportFailureTask extends Action {

    private static int sequence;
    private static int step = 1;
    private static long key = -3477191762645377453L;
    /**
     * Supplies both the controller and the request being reported.
     */
    private ReportTaskHost owner;

    ReportFailureTask(ReportTaskHost owner) {
        this.owner = owner;
    }

    @Override
    public final void execute() {
        int next = sequence + 103;
        step = next % 128;
        if ((next % 2 == 0 ? 73 : 52) != 52) {
            boolean containsKey = AdQualityController.getKeyValues(owner.controller)
                    .containsKey(owner.request.getId());
            try {
                int length = ((Object[]) null).length;
            } finally {
            }
            if (containsKey) {
                int after = step + 27;
                sequence = after % 128;
                int parity = after % 2;
                return;
            }
        } else if (AdQualityController.getKeyValues(owner.controller).containsKey(owner.request.getId())) {
            // An id already in key values was handled on an earlier run (the put further down
            // writes it), so returning here keeps the same id from being reported twice.
            int after = step + 27;
            sequence = after % 128;
            int parity = after % 2;
            return;
        }
        AdSessionManager sessionManager = AdQualityController.getSessionManager(owner.controller);
        String id = owner.request.getId();
        AdStatus.Status status = AdStatus.Status.OUTDATED;
        // The status update is queued, so listeners may see OUTDATED after the init-failure
        // callback.
        MainThread.runAsync(new AddSessionListenerTask(sessionManager, id, status));
        JSONObject object = AdQualityController.createSessionObject(owner.controller, owner.request);
        try {
            // A JSONException from put is ignored, and the object is cached with or without the
            // flag.
            object.put(decodeText("", Color.alpha(0) + 1).intern(), false);
        } catch (JSONException e) {
        }
        // The JSON is cached under the request id before the key value for that id is written.
        AdQualityController.getJsonCache(owner.controller).put(owner.request.getId(), object);
        String value = AdQualityController.getSessionManager(owner.controller).getSessionValue(owner.request.getId());
        // This write is what the containsKey check looks for on a later run.
        AdQualityController.getKeyValues(owner.controller).put(owner.request.getId(), value);
        // The message joins the request name, type and source, each followed by a decoded
        // separator.
        owner.controller.getInitListener().adQualitySdkInitFailed(
                ISAdQualityInitError.AD_NETWORK_SDK_REQUIRES_NEWER_AD_QUALITY_SDK,
                new StringBuilder()
                        .append(owner.request.getName()).append(decodeText("", 1 - Color.blue(0)).intern())
                        .append(owner.request.getType()).append(decodeText("", 1 - View.resolveSize(0, 0)).intern())
                        .append(owner.request.getSource()).append(decodeText("", -TextUtils.lastIndexOf("", '0')).intern())
                        .toString());
        // Reported with a null throwable because no exception caused this failure; the session
        // value is passed as the message.
        CrashReporter.report(decodeText("", Color.argb(0, 0, 0, 0) + 1).intern(), value, null, true, true, true);
        int after = step + 27;
        sequence = after % 128;
        int parity = after % 2;
    }

    private static String decodeText(String text, int offset) {
        char[] chars = (char[]) (text != null ? text.toCharArray() : text);
        String result;
        synchronized (ArrayDecodeState.lock) {
            // The lock spans prepare and the loop because ArrayDecodeState's index and value are
            // static and shared by all decoders.
            char[] out = ArrayDecodeState.prepare(key, chars, offset);
            ArrayDecodeState.index = 4;
            while (ArrayDecodeState.index < out.length) {
                ArrayDecodeState.value = ArrayDecodeState.index - 4;
                out[ArrayDecodeState.index] = (char) (int) (out[ArrayDecodeState.index] ^
                        out[ArrayDecodeState.index % 4] ^ ArrayDecodeState.value * key);
                ArrayDecodeState.index++;
            }
            // The four key chars at the front are skipped.
            result = new String(out, 4, out.length - 4);
        }
        return result;
    }
}
