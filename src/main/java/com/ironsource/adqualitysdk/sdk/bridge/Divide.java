/*
 * Division node for the expression tree. apply picks the result type from the boxed types of the
 * operands, checking for Double first, then Long, and otherwise using Integer.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.AudioTrack;

public final class Divide extends ArithmeticOperator {
    public Divide(Element dividend, Element divisor, NamedValue namedValue) {
        super(dividend, divisor, namedValue);
    }

    @Override
    public final Number apply(Number dividend, Number divisor) {
        // Any Double operand makes the whole division floating point, so 7 / 2.0 gives 3.5. A zero
        // divisor on this path gives Infinity or NaN instead of throwing.
        if ((dividend instanceof Double) || (divisor instanceof Double)) {
            return Double.valueOf(dividend.doubleValue() / divisor.doubleValue());
        }
        // The Long path and the Integer path use integer division, which truncates toward zero (7
        // / 2 gives 3, -7 / 2 gives -3). Both throw ArithmeticException on a zero divisor.
        if ((dividend instanceof Long) || (divisor instanceof Long)) {
            return Long.valueOf(dividend.longValue() / divisor.longValue());
        }
        // Other Number types, such as Float, fall through to this line and are narrowed to int
        // first, so 7.9f / 2 gives 3.
        return Integer.valueOf(dividend.intValue() / divisor.intValue());
    }

    @Override
    public final String getOperator() {
        // The sign of the maximum volume chooses the second argument for decodeString: 1 if it is
        // positive, 0 if it is zero, -1 if it is negative.
        float maxVolume = AudioTrack.getMaxVolume();
        return decodeString("", maxVolume > 0.0f ? 1 : maxVolume == 0.0f ? 0 : -1).intern();
    }

    // Decodes an obfuscated string literal
    private static String decodeString(String str, int keyBit) {
        char[] charArray = str == null ? null : str.toCharArray();
        // The loop writes the counter and offset fields on the shared ArrayDecodeState, so holding
        // the lock stops concurrent callers from interleaving. The first four characters are left
        // out of the returned string.
        synchronized (ArrayDecodeState.lock) {
            char[] decodeArray = ArrayDecodeState.decodeArray(-5971007428946278097L, charArray, keyBit);
            for (ArrayDecodeState.counter = 4; ArrayDecodeState.counter < decodeArray.length; ArrayDecodeState.counter = ArrayDecodeState.counter + 1) {
                ArrayDecodeState.offset = ArrayDecodeState.counter - 4;
                decodeArray[ArrayDecodeState.counter] = (char) (int) (decodeArray[ArrayDecodeState.counter] ^ decodeArray[ArrayDecodeState.counter % 4] ^ (ArrayDecodeState.offset * -5971007428946278097L));
            }
            str = new String(decodeArray, 4, decodeArray.length - 4);
        }
        return str;
    }
}
