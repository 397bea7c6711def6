/*
 * Holds server connection settings read from a JSON object: host, path, key, secret and an enabled
 * flag. When the object is null, the strings stay null and enabled stays false. The field keys
 * come from decodeString, which maps reversed input codes through the static charTable, chooses
 * its input form by static flags and rethrows any failure unchecked through sneakyThrow.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.AudioTrack;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import org.json.JSONObject;

public final class ServerSettings {

    // Obfuscation counters updated by the accessors; some parity branches below deliberately throw.
    private static int lastIndex = 1;
    private static int currentIndex;
    /**
     * Subtracted from every table char that decodeString emits.
     */
    private static int cipherOffset = 18;
    /**
     * Checked before useChars, so while both are true the byte form is the one used.
     */
    private static boolean useBytes = true;
    private static boolean useChars = true;
    private static char[] charTable = {};

    private String host;
    private String path;
    private String secret;
    private String key;
    private boolean enabled;

    public ServerSettings(final JSONObject settings) {
        if (settings != null) {
            // Each call passes null for chars and codes and a string for bytes, with an offset
            // near 127; useBytes is true, so the byte branch handles them.
            this.host = settings.optString(decodeString(null, null, (ViewConfiguration.getPressedStateDuration() >> 16) + 127, "").intern());
            this.path = settings.optString(decodeString(null, null, View.MeasureSpec.getSize(0) + 127, "").intern());
            this.key = settings.optString(decodeString(null, null, 127 - View.getDefaultSize(0, 0), "").intern());
            float minVolume = AudioTrack.getMinVolume();
            this.secret = settings.optString(decodeString(null, null, 127 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), "").intern());
            this.enabled = settings.optBoolean(decodeString(null, null, 127 - KeyEvent.getDeadChar(0, 0), "").intern());
        }
    }

    public final String getHost() {
        int i = currentIndex + 59;
        lastIndex = i % 128;
        String s = this.host;
        int i2 = lastIndex + 89;
        currentIndex = i2 % 128;
        return s;
    }

    public final String getPath() {
        int i = currentIndex + 77;
        lastIndex = i % 128;
        String s = this.path;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int i1 = currentIndex + 87;
        lastIndex = i1 % 128;
        if (i1 % 2 == 0) {
            int trap = 8 / 0;
        }
        return s;
    }

    public final String getKey() {
        int i = lastIndex + 51;
        currentIndex = i % 128;
        String s = this.key;
        int i2 = currentIndex + 105;
        lastIndex = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
        }
        return s;
    }

    public final String getSecret() {
        int i = lastIndex + 43;
        currentIndex = i % 128;
        String s = this.secret;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        int i1 = lastIndex + 3;
        currentIndex = i1 % 128;
        return s;
    }

    public final boolean isEnabled() {
        int i = currentIndex + 11;
        lastIndex = i % 128;
        boolean value = this.enabled;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int i1 = currentIndex + 11;
        lastIndex = i1 % 128;
        if (i1 % 2 == 0) {
            int trap = 86 / 0;
        }
        return value;
    }

    // Decodes an obfuscated string constant from bytes, chars or code points, read in reverse.
    private static String decodeString(String chars, int[] codes, int offset, String bytes) {
        try {
            // getBytes(String) declares UnsupportedEncodingException, which the outer catch
            // rethrows through sneakyThrow.
            byte[] byteValues = bytes != null ? bytes.getBytes("") : null;
            char[] charValues = chars != null ? chars.toCharArray() : null;
            synchronized (SharedState.lock) {
                char[] table = charTable;
                int shift = cipherOffset;
                // The branch is chosen by the static flags, not by which argument is non-null, so
                // a null input for the chosen form leads to a NullPointerException.
                if (useBytes) {
                    char[] result = new char[SharedState.stateB = byteValues.length];
                    SharedState.stateA = 0;
                    while (SharedState.stateA < SharedState.stateB) {
                        // Input is read in reverse: for length 3, output 0 uses input 2 and output
                        // 2 uses input 0. Each value plus offset indexes charTable, and
                        // cipherOffset is then subtracted; the char and code branches subtract
                        // offset instead of adding it.
                        result[SharedState.stateA] = (char) (table[byteValues[SharedState.stateB - 1 - SharedState.stateA] + offset] - shift);
                        ++SharedState.stateA;
                    }
                    return new String(result);
                }
                if (useChars) {
                    char[] result = new char[SharedState.stateB = charValues.length];
                    SharedState.stateA = 0;
                    while (SharedState.stateA < SharedState.stateB) {
                        result[SharedState.stateA] = (char) (table[charValues[SharedState.stateB - 1 - SharedState.stateA] - offset] - shift);
                        ++SharedState.stateA;
                    }
                    return new String(result);
                }
                char[] result = new char[SharedState.stateB = codes.length];
                SharedState.stateA = 0;
                while (SharedState.stateA < SharedState.stateB) {
                    result[SharedState.stateA] = (char) (table[codes[SharedState.stateB - 1 - SharedState.stateA] - offset] - shift);
                    ++SharedState.stateA;
                }
                return new String(result);
            }
        } catch (Throwable thrown) {
            // Declaring a RuntimeException return lets the caller write throw, although
            // sneakyThrow always throws first.
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
