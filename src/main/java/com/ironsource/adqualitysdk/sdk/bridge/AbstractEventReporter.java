/*
 * Wraps each JsAdapterInterface write call in one shared sequence: attachIdentifiers adds an
 * object key and a timestamp to the JSON payload when they are missing, sendReport logs the event
 * with the concrete class name and payload, and the same payload is then passed to the delegate
 * from setDelegate. When no delegate is set, the call goes to a NullDelegate, which does nothing.
 * Event and log names are built at run time by two static decoders, decodeBytes and decodeChars,
 * which read shared static tables while holding a lock. Subclasses supply toKey, which turns the
 * target into the identifier stored in the payload.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class AbstractEventReporter<K, T> implements JsAdapterInterface<K, T> {
    /**
     * Subtracted from every table entry that decodeBytes reads.
     */
    private static int shift = 40;
    /**
     * useBytes and useBits pick the input for decodeBytes: the bytes of the encoded string first,
     * then the chars string, and otherwise the codes array.
     */
    private static boolean useBytes = true;
    private static boolean useBits = true;
    /**
     * Lookup table for decodeBytes, while decodeChars copies slices of keyTable instead.
     */
    private static char[] charTable = {};
    private static char[] keyTable = {};
    /**
     * Stays null until setDelegate is called, and getDelegate then falls back to nullDelegate, so
     * the write methods need no null check.
     */
    private JsAdapterInterface<K, T> delegate;
    private JsAdapterInterface<K, T> nullDelegate = new NullDelegate();

    /**
     * Passing null switches back to the no-op fallback.
     */
    public final void setDelegate(JsAdapterInterface<K, T> delegate) {
        this.delegate = delegate;
    }

    private JsAdapterInterface<K, T> getDelegate() {
        if (this.delegate != null) {
            return this.delegate;
        }
        return this.nullDelegate;
    }

    /**
     * Each write method runs three steps in the same order: enrich the payload, log it, then
     * forward that same payload object to the delegate, so the delegate receives the added key and
     * time.
     */
    @Override // com.ironsource.adqualitysdk.sdk.bridge.JsAdapterInterface
    public void writeEntry(JSONObject json, K ctx, T target) {
        // attachIdentifiers changes json in place and returns the same object.
        JSONObject payload = attachIdentifiers(json, target);
        float maxVolume = AudioTrack.getMaxVolume();
        // The offset passed to decodeBytes is 128 minus the sign of the maximum track volume.
        sendReport(decodeBytes(128 - (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1)), null, null, "").intern(), payload);
        getDelegate().writeEntry(payload, ctx, target);
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.JsAdapterInterface
    public void writeCounter(JSONObject json, K ctx, T target) {
        JSONObject payload = attachIdentifiers(json, target);
        sendReport(decodeBytes(127 - View.MeasureSpec.getMode(0), null, null, "").intern(), payload);
        getDelegate().writeCounter(payload, ctx, target);
    }

    /**
     * This method is final, like the other write methods except writeEntry and writeCounter, which
     * subclasses may override.
     */
    @Override // com.ironsource.adqualitysdk.sdk.bridge.JsAdapterInterface
    public final void writeMapWithValue(JSONObject json, K ctx, Object value, T target) {
        JSONObject payload = attachIdentifiers(json, target);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        sendReport(decodeBytes(128 - (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1)), null, null, "").intern(), payload);
        getDelegate().writeMapWithValue(payload, ctx, value, target);
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.JsAdapterInterface
    public final void writeFlagWithValue(JSONObject json, K ctx, Object value, T target) {
        JSONObject payload = attachIdentifiers(json, target);
        sendReport(decodeBytes(ImageFormat.getBitsPerPixel(0) + 128, null, null, "").intern(), payload);
        getDelegate().writeFlagWithValue(payload, ctx, value, target);
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.JsAdapterInterface
    public final void writeList(JSONObject json, K ctx, T target) {
        JSONObject payload = attachIdentifiers(json, target);
        sendReport(decodeBytes((ViewConfiguration.getEdgeSlop() >> 16) + 127, null, null, "").intern(), payload);
        getDelegate().writeList(payload, ctx, target);
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.JsAdapterInterface
    public final void writeFlag(JSONObject json, K ctx, T target) {
        JSONObject payload = attachIdentifiers(json, target);
        sendReport(decodeChars(true, "", new int[]{}).intern(), payload);
        getDelegate().writeFlag(payload, ctx, target);
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.JsAdapterInterface
    public final void writeCounterWithValue(JSONObject json, K ctx, Object value, T target) {
        JSONObject payload = attachIdentifiers(json, target);
        sendReport(decodeBytes(127 - Color.red(0), null, null, "").intern(), payload);
        getDelegate().writeCounterWithValue(payload, ctx, value, target);
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.JsAdapterInterface
    public final void writeMap(JSONObject json, K ctx, T target) {
        JSONObject payload = attachIdentifiers(json, target);
        sendReport(decodeChars(true, "", new int[]{}).intern(), payload);
        getDelegate().writeMap(payload, ctx, target);
    }

    /**
     * Logs under a decoded tag a message made of the runtime class name, a decoded string and the
     * event name, with the payload attached.
     */
    private void sendReport(String event, JSONObject json) {
        Logger.log(decodeBytes(127 - (KeyEvent.getMaxKeyCode() >> 16), null, null, "").intern(),
                new StringBuilder().append(getClass().getName())
                        .append(decodeChars(false, "", new int[]{}).intern()).append(event).toString(), json);
    }

    /**
     * Fills KEY_OBJECT from toKey(target) and KEY_TIME from CryptoUtils.getCalendarTimeMillis()
     * only when the key is missing, so values the caller already set are kept. A JSONException is
     * logged and the payload is returned as it stands, possibly with only the first key added.
     */
    private JSONObject attachIdentifiers(JSONObject json, T target) {
        try {
            if (!json.has(EventKeys.KEY_OBJECT)) {
                json.put(EventKeys.KEY_OBJECT, toKey(target));
            }
            if (!json.has(EventKeys.KEY_TIME)) {
                json.put(EventKeys.KEY_TIME, CryptoUtils.getCalendarTimeMillis());
            }
        } catch (JSONException e) {
            Logger.error(decodeBytes(Color.blue(0) + 127, null, null, "").intern(),
                    decodeBytes(127 - Color.green(0), null, null, "").intern(), e);
        }
        return json;
    }

    // Decodes a string by looking its characters up in the shared character table.
    private static String decodeBytes(int offset, String chars, int[] codes, String encoded) {
        try {
            byte[] bytes = encoded != null ? encoded.getBytes("") : null;
            char[] charInput = chars != null ? chars.toCharArray() : null;
            // The loop index and length live in SharedState.stateA and stateB, which are static
            // and shared across calls, so the lock has to be held for the whole loop.
            synchronized (SharedState.lock) {
                char[] table = charTable;
                int delta = shift;
                if (useBytes) {
                    // Output char i is table[input[n-1-i] + offset] - shift, where the offset is
                    // subtracted instead for the chars and codes inputs, so the input is read back
                    // to front; for example, with n = 3, result[0] comes from input[2].
                    char[] result = new char[SharedState.stateB = bytes.length];
                    SharedState.stateA = 0;
                    while (SharedState.stateA < SharedState.stateB) {
                        result[SharedState.stateA] = (char) (table[bytes[(SharedState.stateB - 1) - SharedState.stateA] + offset] - delta);
                        SharedState.stateA++;
                    }
                    return new String(result);
                }
                if (useBits) {
                    char[] result = new char[SharedState.stateB = charInput.length];
                    SharedState.stateA = 0;
                    while (SharedState.stateA < SharedState.stateB) {
                        result[SharedState.stateA] = (char) (table[charInput[(SharedState.stateB - 1) - SharedState.stateA] - offset] - delta);
                        SharedState.stateA++;
                    }
                    return new String(result);
                }
                char[] result = new char[SharedState.stateB = codes.length];
                SharedState.stateA = 0;
                while (SharedState.stateA < SharedState.stateB) {
                    result[SharedState.stateA] = (char) (table[codes[(SharedState.stateB - 1) - SharedState.stateA] - offset] - delta);
                    SharedState.stateA++;
                }
                return new String(result);
            }
        } catch (UnsupportedEncodingException e) {
            // Rethrown unchecked through sneakyThrow, so the method needs no throws clause.
            throw sneakyThrow(e);
        }
    }

    // Decodes a string from a slice of the key table, optionally bit-mixed, rotated, reversed and shifted.
    private static String decodeChars(boolean reverse, String mask, int[] layout) {
        try {
            byte[] maskBytes = mask != null ? mask.getBytes("") : null;
            synchronized (DecodeLock.lock) {
                // layout holds start, length, shift and rotation, in that order.
                int start = layout[0];
                int length = layout[1];
                int delta = layout[2];
                int rotation = layout[3];
                char[] table = keyTable;
                char[] result = new char[length];
                System.arraycopy(table, start, result, 0, length);
                // With a mask, each char becomes twice the table char, plus one where the mask
                // byte is 1, minus the previous output char; for example, table chars 10 and 20
                // with mask bytes 1,0 give 21, then 40 - 21 = 19.
                if (maskBytes != null) {
                    char[] mixed = new char[length];
                    DecodeLock.position = 0;
                    char previous = '\0';
                    while (DecodeLock.position < length) {
                        if (maskBytes[DecodeLock.position] == 1) {
                            mixed[DecodeLock.position] = (char) (((result[DecodeLock.position] << 1) + 1) - previous);
                        } else {
                            mixed[DecodeLock.position] = (char) ((result[DecodeLock.position] << 1) - previous);
                        }
                        previous = mixed[DecodeLock.position];
                        DecodeLock.position++;
                    }
                    result = mixed;
                }
                // Rotates left by rotation: with length 5 and rotation 2, the chars at 0..4 end up
                // in the order 2,3,4,0,1.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(result, 0, copy, 0, length);
                    int remaining = length - rotation;
                    System.arraycopy(copy, 0, result, remaining, rotation);
                    System.arraycopy(copy, rotation, result, 0, remaining);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    DecodeLock.position = 0;
                    while (DecodeLock.position < length) {
                        reversed[DecodeLock.position] = result[(length - DecodeLock.position) - 1];
                        DecodeLock.position++;
                    }
                    result = reversed;
                }
                // The steps run in a fixed order: mask, rotate, reverse, then subtract the shift.
                // Changing that order changes the output.
                if (delta > 0) {
                    DecodeLock.position = 0;
                    while (DecodeLock.position < length) {
                        result[DecodeLock.position] = (char) (result[DecodeLock.position] - layout[2]);
                        DecodeLock.position++;
                    }
                }
                return new String(result);
            }
        } catch (UnsupportedEncodingException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Turns a target into the value stored under EventKeys.KEY_OBJECT, and is called only when the
     * payload lacks that key.
     */
    protected abstract String toKey(T target);

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
