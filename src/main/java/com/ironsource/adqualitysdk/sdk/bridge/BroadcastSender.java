/*
 * Sends an Android broadcast Intent whose payload is a JSONObject serialized to a string extra,
 * and hands it to the ConfigStore instance obtained for the given context. The static initializer
 * calls initTable first, which sets the lookup table, offset and both direction flags, and then
 * creates three empty static maps. The private decode helper walks its input from the last element
 * to the first, maps each element through the alphabet table and subtracts offset. It holds
 * SharedState.lock because its loop counters are shared static fields.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.content.Intent;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class BroadcastSender {
    /**
     * offset is set by initTable and subtracted from every table entry in decode.
     */
    private static int counter = 1, sequence, offset;

    static {
        // Must run before any decode call, because decode reads alphabet, offset and both flags
        // that initTable sets.
        initTable();
        extras = new HashMap<>();
        intCache = new HashMap<>();
        codeCache = new HashMap<>();
        int next = counter + 41;
        sequence = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    /**
     * The JSON is serialized with toString, so a null intentExtras throws NullPointerException
     * before any Intent is sent; delivery goes through ConfigStore rather than directly through
     * context.
     */
    public static void sendBroadcast(final Context context, final String action, final JSONObject intentExtras, final Object... args) {
        Intent intent = new Intent(action)
                .putExtra(EventKeys.decodedString46, intentExtras.toString());

        ConfigStore conf = ConfigStore.getInstance(context);

        conf.sendBroadcast(intent);
        int i = sequence + 41;
        counter = i % 128;
        if (i % 2 == 0) {
            throw new ArithmeticException();
        }
    }

    private static Map<String, Object> extras;
    private static Map<String, Integer> intCache;
    private static Map<String, Integer> codeCache;

    // Decodes an obfuscated string read backwards through the lookup table.
    private static String decode(String chars, int[] codes, int shift, String bytes) throws UnsupportedEncodingException {
        // ISO-8859-1 maps each byte to exactly one char and back, so raw has one entry per char of
        // bytes.
        byte[] raw = bytes != null ? bytes.getBytes("ISO-8859-1") : null;
        char[] text = chars != null ? chars.toCharArray() : null;

        // stateA and stateB are static fields of SharedState, so concurrent decodes would corrupt
        // each other's loop counters without this lock.
        synchronized (SharedState.lock) {
            char[] table = alphabet;
            int base = offset;
            // reverseBytes is tested before reverseChars, so with both flags true from initTable
            // the byte path wins and codes is never read.
            if (reverseBytes) {
                char[] out = new char[SharedState.stateB = raw.length];
                for (SharedState.stateA = 0; SharedState.stateA < SharedState.stateB; SharedState.stateA++) {
                    // Reads from the end, so for a three-element input output slot 0 takes element
                    // 2 and slot 2 takes element 0.
                    int source = out.length - 1 - SharedState.stateA;
                    // The byte path adds shift, while the char and int paths subtract it.
                    int position = raw[source] + shift;
                    out[SharedState.stateA] = (char) (table[position] - base);
                }
                return new String(out);
            }

            if (reverseChars) {
                char[] out = new char[SharedState.stateB = text.length];
                for (SharedState.stateA = 0; SharedState.stateA < SharedState.stateB; SharedState.stateA++) {
                    int source = out.length - 1 - SharedState.stateA;
                    int position = text[source] - shift;
                    out[SharedState.stateA] = (char) (table[position] - base);
                }
                return new String(out);
            }

            char[] out = new char[SharedState.stateB = codes.length];
            for (SharedState.stateA = 0; SharedState.stateA < SharedState.stateB; SharedState.stateA++) {
                int source = out.length - 1 - SharedState.stateA;
                int position = codes[source] - shift;
                out[SharedState.stateA] = (char) (table[position] - base);
            }
            return new String(out);
        }
    }

    private static char[] alphabet;
    private static boolean reverseChars;
    private static boolean reverseBytes;

    static void initTable() {
        reverseChars = true;
        reverseBytes = true;
        offset = 142;
        alphabet = new char[] { '\u00c8' };
    }
}
