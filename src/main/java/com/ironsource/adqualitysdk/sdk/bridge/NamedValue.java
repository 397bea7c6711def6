/*
 * An immutable key and number pair that create only builds once ManagerRegistry reports it is
 * ready, and returns null before then. toString joins the key and the value around a separator
 * made by decrypt. decrypt XORs entries of table with pos * xorKey and a mask while holding
 * XorCipher's lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.ImageFormat;
import android.text.AndroidCharacter;
import android.view.View;

public final class NamedValue {
    private String key;
    private int value;

    private static long xorKey = -5081272180330574659L;
    private static char[] table = { 58 };

    /**
     * Callers must handle the null returned before the registry is ready.
     */
    public static NamedValue create(String key, int value) {
        return ManagerRegistry.getInstance().isReady()
                ? new NamedValue(key, value)
                : null;
    }

    private NamedValue(String k, int v) {
        key = k;
        value = v;
    }

    public int getValue() {
        return value;
    }

    @Override
    public String toString() {
        return new StringBuilder()
                .append(key)
                .append(decrypt(49 - AndroidCharacter.getMirror('0'), ImageFormat.getBitsPerPixel(0) + 1,
                        (char) View.MeasureSpec.getSize(0)).intern())
                .append(value)
                .toString();
    }

    /**
     * Reads length entries of table starting at offset, so offset + length must not pass the end
     * of table. The cast to char keeps only the low 16 bits of the XORed long.
     */
    private static String decrypt(final int length, final int offset, final char mask) {
        final String result;
        synchronized (XorCipher.lock) {
            final char[] ret = new char[length];

            XorCipher.pos = 0;
            while (XorCipher.pos < length) {
                ret[XorCipher.pos] = (char) (table[XorCipher.pos + offset] ^ XorCipher.pos * xorKey ^ mask);
                XorCipher.pos++;
            }
            result = new String(ret);
        }
        return result;
    }
}
