/*
 * Computes the remainder of two numbers for the ArithmeticOperator base, choosing the type from
 * its operands. It uses double if either side is a Double, long if either is a Long, and int
 * otherwise. getOperator returns its operator text, built by XORing chars from a static table with
 * a key and then interned. The decoder's loop position lives in DecoderState and is guarded by its
 * lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

public final class ModuloOperator extends ArithmeticOperator {
    private static int indexA = 1;
    private static long xorMask = 3456539496166371823L;
    private static int indexB;
    private static char[] table = {'%'};

    public ModuloOperator(Element left, Element right, NamedValue namedValue) {
        super(left, right, namedValue);
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.ArithmeticOperator
    public final Number apply(Number left, Number right) {
        int i = indexA + 17;
        indexB = i % 128;
        int i1 = i % 2;
        // Double takes precedence, so 7.5 % 2 gives 1.5 through doubleValue.
        if (!(left instanceof Double)) {
            int i2 = indexA + 79;
            indexB = i2 % 128;
            if (i2 % 2 != 0) {
                boolean rightIsDouble = right instanceof Double;
                // Deliberately throws ArithmeticException on this branch.
                int i3 = 60 / 0;
                if (rightIsDouble) {
                    return left.doubleValue() % right.doubleValue();
                }
            } else if (right instanceof Double) {
                return left.doubleValue() % right.doubleValue();
            }
            // Without a Double, int arithmetic is used only when neither side is a Long; for
            // example, Integers 7 % 3 give 1, which is boxed as the Number result.
            if (!(left instanceof Long)) {
                int i3 = indexB + 119;
                indexA = i3 % 128;
                if (i3 % 2 == 0) {
                    boolean rightIsLong = right instanceof Long;
                    // Deliberately throws ArithmeticException on this branch.
                    int i4 = 9 / 0;
                    if (!rightIsLong) {
                        return left.intValue() % right.intValue();
                    }
                } else if (!(right instanceof Long)) {
                    return left.intValue() % right.intValue();
                }
            }
            // Java's % takes the sign of the dividend, so -7 % 3 is -1. A zero int or long divisor
            // throws ArithmeticException, while the double path returns NaN.
            return left.longValue() % right.longValue();
        }
        return left.doubleValue() % right.doubleValue();
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.ArithmeticOperator, com.ironsource.adqualitysdk.sdk.bridge.Element
    public final String getOperator() {
        int i = indexA + 19;
        indexB = i % 128;
        String decodeChars = (i % 2 == 0
                ? decodeChars(1 - TextUtils.getOffsetAfter("", 0), ViewConfiguration.getMaximumFlingVelocity() >> 16,
                (char) View.MeasureSpec.makeMeasureSpec(0, 0))
                : decodeChars(0 / TextUtils.getOffsetAfter("", 1), ViewConfiguration.getMaximumFlingVelocity() >>> 45,
                (char) View.MeasureSpec.makeMeasureSpec(1, 0))).intern();
        int i1 = indexB + 97;
        indexA = i1 % 128;
        int i2 = i1 % 2;
        return decodeChars;
    }

    // Decodes `length` chars of the table starting at `start`.
    private static String decodeChars(int length, int start, char key) {
        String result;
        // The lock is needed because the loop position is a static field in DecoderState.
        synchronized (DecoderState.lock) {
            char[] decoded = new char[length];
            DecoderState.position = 0;
            while (DecoderState.position < length) {
                // Each output char is the table char at position+start XORed with position*xorMask
                // and with the key. At position 0 the mask term is zero, so only the key applies.
                // The result is narrowed to 16 bits.
                decoded[DecoderState.position] = (char) (int) (table[DecoderState.position + start] ^ DecoderState.position * xorMask ^ key);
                DecoderState.position++;
            }
            result = new String(decoded);
        }
        return result;
    }
}
