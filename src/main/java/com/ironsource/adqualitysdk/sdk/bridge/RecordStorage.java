/*
 * Pairs a JSON payload with a string id and serializes both into a new JSONObject under two keys
 * built by decodeString. When no id is given, a random UUID string is used. decodeString copies a
 * slice of keyTable and runs optional steps on it. All of that work runs under DecodeTable.lock
 * because the steps share the static DecodeTable.position counter.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public final class RecordStorage {
    private String id;
    private JSONObject data;

    RecordStorage(JSONObject data) {
        this(data, UUID.randomUUID().toString());
    }

    RecordStorage(JSONObject data, String id) {
        this.data = data;
        this.id = id;
    }

    /**
     * Each call builds a new JSONObject and decodes and interns both keys again.
     */
    public final JSONObject toJson() throws JSONException {
        JSONObject sessionJson = new JSONObject();
        sessionJson.put(decodeString(true, new int[]{}, "").intern(), this.data);
        sessionJson.put(decodeString(true, new int[]{}, "").intern(), this.id);
        return sessionJson;
    }

    public final JSONObject getData() {
        return this.data;
    }

    public final String getId() {
        return this.id;
    }

    private static char[] keyTable = {

    };

    // Decodes a string from a slice of the key table: optional bit mixing, rotation, reversal and shift.
    private static String decodeString(boolean sep, int[] perm, String src) {
        try {
            byte[] input = src == null ? null : src.getBytes("");
            char[] chars;
            synchronized (DecodeTable.lock) {
                // perm holds four ints: the start offset in keyTable, the slice length, a value
                // subtracted from every char, and a rotation count.
                int offset = perm[0], length = perm[1], key = perm[2], sep2 = perm[3];
                chars = new char[length];
                System.arraycopy(keyTable, offset, chars, 0, length);
                // Each output char is twice the table char, plus one when the matching input byte
                // is 1, minus the previous output char; e.g. table chars 3,5 with bytes 1,0 give
                // 7, then 10-7=3. The input must have at least length bytes.
                if (input != null) {
                    char[] out = new char[length];
                    DecodeTable.position = 0;
                    char prev = 0;
                    while (DecodeTable.position < length) {
                        if (input[DecodeTable.position] == 1) {
                            out[DecodeTable.position] = (char)((chars[DecodeTable.position] << 1) + 1 - prev);
                        } else {
                            out[DecodeTable.position] = (char)((chars[DecodeTable.position] << 1) - prev);
                        }
                        prev = out[DecodeTable.position];
                        DecodeTable.position++;
                    }
                    chars = out;
                }
                // Rotates left by sep2, moving the first sep2 chars to the end; e.g. "abcde" with
                // sep2 2 becomes "cdeab".
                if (sep2 > 0) {
                    char[] tmp = new char[length];
                    System.arraycopy(chars, 0, tmp, 0, length);
                    System.arraycopy(tmp, 0, chars, length - sep2, sep2);
                    System.arraycopy(tmp, sep2, chars, 0, length - sep2);
                }
                // Reverses the whole slice when sep is true.
                if (sep) {
                    char[] tmp = new char[length];
                    DecodeTable.position = 0;
                    while (DecodeTable.position < length) {
                        tmp[DecodeTable.position] = chars[length - DecodeTable.position - 1];
                        DecodeTable.position++;
                    }
                    chars = tmp;
                }
                // A key of zero or less leaves the chars unchanged.
                if (key > 0) {
                    DecodeTable.position = 0;
                    while (DecodeTable.position < length) {
                        chars[DecodeTable.position] -= perm[2];
                        DecodeTable.position++;
                    }
                }
            }
            return new String(chars);
        } catch (Throwable t) {
            // Callers see the original exception type, yet the method declares no checked
            // exceptions.
            throw RecordStorage.<RuntimeException>sneakyThrow(t);
        }
    }

    // rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is thrown as it is; the
        // RuntimeException return type lets callers write throw before the call.
        throw (T) thrown;
    }
}
