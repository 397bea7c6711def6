/*
 * A background task that fetches a payload from a url and delivers the resulting ad url to the
 * listener on the main thread. doInBackground unpacks its arguments and calls sendRequest.
 * sendRequest checks the scheduler's connectivity, fetches through PayloadFactory, and on a 200
 * reply turns the body into a url with extractUrl, decrypting when the JSON carries an encrypted
 * field. It then stores the url under the referrer and posts a UrlLoadTask. While offline, a
 * ListenerUnregisterTask is queued so the request is loaded again later; some 403 or 404 replies
 * cause an immediate reload after prepareRetry.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Process;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import java.nio.charset.Charset;

import org.json.JSONException;
import org.json.JSONObject;

final class RequestTask extends AsyncTask<Object, Object, Object> {
    /**
     * These flags choose which index source decodeIndexed reads. While useByteIndices is true, the
     * char and int sources are not used.
     */
    private static boolean useByteIndices = true;
    private static int branchSeed;
    private static int branchState = 1;
    private static int shiftOffset = 84;
    private static boolean useCharIndices = true;
    private static int tableOffset = 68;
    private static char[] decodeTable = {};
    /**
     * Gives this task its manager through starter.adapter; ListenerUnregisterTask also reads the
     * manager through this field.
     */
    final ConditionalTaskStarter starter;

    RequestTask(ConditionalTaskStarter conditionalTaskStarter) {
        this.starter = conditionalTaskStarter;
    }

    @Override
    protected final Object doInBackground(Object... params) {
        String url;
        AdRequest adRequest;
        String referrer;
        AdCallback adCallback;
        int i = branchSeed + 117;
        branchState = i % 128;
        boolean z = i % 2 == 0;
        try {
            if (!z) {
                url = (String) params[0];
                adRequest = (AdRequest) params[1];
                referrer = (String) params[2];
                adCallback = (AdCallback) params[3];
            } else {
                url = (String) params[0];
                adRequest = (AdRequest) params[1];
                referrer = (String) params[4];
                adCallback = (AdCallback) params[2];
            }
            sendRequest(url, adRequest, referrer, adCallback);
        } catch (Exception e) {
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            ErrorLogger.log(decodeShifted(false, 2 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 8,
                    178 - (ViewConfiguration.getScrollBarSize() >> 8), "").intern(),
                    decodeIndexed(null, null, 127 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), "").intern(), e, false);
        }
        // No result value is produced. The outcome reaches the listener only through a posted
        // UrlLoadTask or a later reload.
        return null;
    }

    private void sendRequest(String url, AdRequest adRequest, String referrer, AdCallback adCallback) {
        // Connectivity is checked before fetching, so no request is sent while offline; the reload
        // is queued instead.
        if (!AdNetworkManager.forScheduler(this.starter.adapter).getScheduler().isConnected()) {
            waitForConnection(adRequest, adCallback);
            return;
        }
        boolean offline;
        try {
            HttpResponse response = PayloadFactory.fetch(url);
            // A null response or any code other than 200 goes on to the connectivity and retry
            // checks below.
            if (response != null && response.getStatus().getCode() == 200) {
                int i = branchState + 109;
                branchSeed = i % 128;
                int i2 = i % 2;
                // If the JSON has no encrypted field, extractUrl returns the whole body, so the
                // body text itself becomes the url.
                String adUrl = extractUrl(PayloadFactory.extract(response));
                // A url that the named charset cannot encode is logged together with the request
                // url, and nothing is stored or posted.
                if (!Charset.forName(decodeIndexed(null, null, TextUtils.lastIndexOf("", '0', 0) + 128, "").intern()).newEncoder().canEncode(adUrl)) {
                    ErrorLogger.log(decodeShifted(false, (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 2,
                            8 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                            178 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), "").intern(),
                            decodeIndexed(null, null, TextUtils.getOffsetBefore("", 0) + 127, "").intern() + url
                            + decodeShifted(false, 17 - TextUtils.indexOf("", "", 0), 23 - Color.argb(0, 0, 0, 0),
                            (ViewConfiguration.getScrollDefaultDelay() >> 16) + 181, "").intern(), null, false);
                    return;
                }
                // An empty url is dropped without notice: nothing is stored and the listener is
                // not called.
                if (!TextUtils.isEmpty(adUrl)) {
                    // Storing happens before posting the UrlLoadTask, which calls the listener's
                    // onUrlReady on the main thread.
                    AdNetworkManager.forStore(this.starter.adapter).store(referrer, adUrl);
                    MainThread.post(new UrlLoadTask(adCallback, referrer, adUrl));
                }
                return;
            }
            // Connectivity is checked again after a non-200 reply, so a reply that came with a
            // lost connection is queued for reload rather than treated as a rejection.
            offline = !AdNetworkManager.forScheduler(this.starter.adapter).getScheduler().isConnected();
            if (offline) {
                waitForConnection(adRequest, adCallback);
            } else if ((response.getStatus().getCode() == 403 || response.getStatus().getCode() == 404)
                    && url.contains(decodeIndexed(null, null, Process.getGidForName("") + 128, "").intern())) {
                // rejected request on a matching url: prepare the request again and reload
                int i = branchSeed + 123;
                branchState = i % 128;
                int i2 = i % 2;
                // prepareRetry runs before load, so the reload uses the updated request.
                adRequest.prepareRetry();
                this.starter.adapter.load(adRequest, adCallback);
            }
        } catch (Exception e) {
            if (!AdNetworkManager.forScheduler(this.starter.adapter).getScheduler().isConnected()) {
                waitForConnection(adRequest, adCallback);
                int i = branchSeed + 43;
                branchState = i % 128;
                if (i % 2 == 0) {
                    int i2 = 2 / 0;
                }
                return;
            }
            ErrorLogger.log(decodeShifted(false, MotionEvent.axisFromString("") + 3, 8 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                    178 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), "").intern(),
                    decodeIndexed(null, null, (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 127, "").intern() + url, e, false);
            return;
        }
        if (offline) {
            int i = branchSeed + 57;
            branchState = i % 128;
            if (i % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return;
        }
        int i = branchSeed + 35;
        branchState = i % 128;
        if (i % 2 == 0) {
            ((RequestTask) null).hashCode();
        }
    }

    /**
     * Parses body as a JSON object and reads the encrypted field. optString yields "" for a
     * missing key, so a missing field and an empty one both return the body unchanged. Otherwise
     * two further string fields are read and passed with AdNetworkManager.getCipherKey() to
     * CryptoUtils.decryptString. A body that is not a JSON object throws JSONException, which
     * sendRequest catches.
     */
    private static String extractUrl(String body) throws JSONException {
        JSONObject json = new JSONObject(body);
        String encrypted = json.optString(decodeIndexed(null, null, (KeyEvent.getMaxKeyCode() >> 16) + 127, "").intern());
        if ((TextUtils.isEmpty(encrypted) ? 'I' : 'Q') != 'Q') {
            int i = branchSeed + 43;
            branchState = i % 128;
            if ((i % 2 == 0 ? 15 : '-') != '-') {
                int i2 = 21 / 0;
            }
            return body;
        }
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        String salt = json.optString(decodeIndexed(null, null,
                127 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), "").intern());
        float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        String iv = json.optString(decodeShifted(false,
                3 - (complexToFraction1 > 0.0F ? 1 : complexToFraction1 == 0.0F ? 0 : -1), Color.red(0) + 4,
                193 - (ViewConfiguration.getWindowTouchSlop() >> 8), "").intern());
        String decrypted = CryptoUtils.decryptString(encrypted, AdNetworkManager.getCipherKey(), salt, iv);
        int i3 = branchState + 27;
        branchSeed = i3 % 128;
        boolean z = i3 % 2 != 0;
        return decrypted;
    }

    /**
     * Adds a new ListenerUnregisterTask on every call. Two offline attempts for the same request
     * therefore add two callbacks to the scheduler.
     */
    private void waitForConnection(AdRequest adRequest, AdCallback adCallback) {
        AdNetworkManager.forScheduler(this.starter.adapter).getScheduler().addCallback(new ListenerUnregisterTask(this, adRequest, adCallback));
        int i = branchSeed + 11;
        branchState = i % 128;
        if (i % 2 == 0) {
            int i3 = 47 / 0;
        }
    }

    /**
     * Takes the first length chars of source, adds offset to each and subtracts shiftOffset, then
     * rotates the result left by rotation and optionally reverses it. source must hold at least
     * length chars. The work runs under SharedState.lock because the loop index, current char and
     * rotation are shared static fields. For example, offset 90 with shiftOffset 84 turns 'A' (65)
     * into 71 ('G').
     */
    private static String decodeShifted(boolean reverse, int rotation, int length, int offset, String source) {
        char[] chars = source != null ? source.toCharArray() : null;
        String result;
        synchronized (SharedState.lock) {
            char[] shifted = new char[length];
            SharedState.index = 0;
            while (SharedState.index < length) {
                SharedState.current = chars[SharedState.index];
                shifted[SharedState.index] = (char) (SharedState.current + offset);
                shifted[SharedState.index] -= shiftOffset;
                SharedState.index++;
            }
            if (rotation > 0) {
                SharedState.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(shifted, 0, copy, 0, length);
                // For example, "abcd" with rotation 1 becomes "bcda".
                System.arraycopy(copy, 0, shifted, length - SharedState.rotation, SharedState.rotation);
                System.arraycopy(copy, SharedState.rotation, shifted, 0, length - SharedState.rotation);
            }
            if (reverse) {
                char[] reversed = new char[length];
                SharedState.index = 0;
                while (SharedState.index < length) {
                    reversed[SharedState.index] = shifted[length - SharedState.index - 1];
                    SharedState.index++;
                }
                shifted = reversed;
            }
            result = new String(shifted);
        }
        return result;
    }

    /**
     * Looks up decodeTable at each index and subtracts tableOffset from every table char. Indices
     * are read from last to first, so the output order is the reverse of the index order. Byte
     * indices have base added, while char and int indices have base subtracted. For example, bytes
     * [2, 5] with base 10 give table[15]-offset and then table[12]-offset. Shared CipherState
     * fields make the lock necessary.
     */
    private static String decodeIndexed(String charIndices, int[] intIndices, int base, String byteIndices) {
        try {
            byte[] bytes = byteIndices != null ? byteIndices.getBytes("") : null;
            char[] chars = charIndices != null ? charIndices.toCharArray() : null;
            String result;
            synchronized (CipherState.lock) {
                char[] table = decodeTable;
                int offset = tableOffset;
                if (useByteIndices) {
                    char[] decoded = new char[CipherState.length = bytes.length];
                    CipherState.index = 0;
                    while (CipherState.index < CipherState.length) {
                        decoded[CipherState.index] = (char) (table[bytes[CipherState.length - 1 - CipherState.index] + base] - offset);
                        CipherState.index++;
                    }
                    // Returning here leaves the synchronized block, and Java releases the lock on
                    // that return.
                    return new String(decoded);
                }
                if (useCharIndices) {
                    char[] decoded = new char[CipherState.length = chars.length];
                    CipherState.index = 0;
                    while (CipherState.index < CipherState.length) {
                        decoded[CipherState.index] = (char) (table[chars[CipherState.length - 1 - CipherState.index] - base] - offset);
                        CipherState.index++;
                    }
                    return new String(decoded);
                }
                char[] decoded = new char[CipherState.length = intIndices.length];
                CipherState.index = 0;
                while (CipherState.index < CipherState.length) {
                    decoded[CipherState.index] = (char) (table[intIndices[CipherState.length - 1 - CipherState.index] - base] - offset);
                    CipherState.index++;
                }
                result = new String(decoded);
            }
            return result;
        } catch (Throwable th) {
            // A failure, such as an unknown charset name or an index outside the table, reaches
            // the caller with its original type.
            throw rethrow(th);
        }
    }

    // rethrows any throwable, checked or not, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
