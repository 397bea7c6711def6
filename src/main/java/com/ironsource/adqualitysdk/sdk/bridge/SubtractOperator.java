package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.ImageFormat;
import android.view.View;
import android.view.ViewConfiguration;

public final class SubtractOperator extends ArithmeticOperator {
    private static int indexA = 1;
    private static int charCaret = 3;
    private static int indexC;

    public SubtractOperator(Element left, Element right, NamedValue namedValue) {
        super(left, right, namedValue);
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.ArithmeticOperator
    public final Number apply(Number left, Number right) {
        int i = indexA + 45;
        indexC = i % 128;
        int i1 = i % 2;
        if (left instanceof Double || right instanceof Double) {
            return left.doubleValue() - right.doubleValue();
        }
        if (!(left instanceof Long)) {
            int i2 = indexA + 11;
            indexC = i2 % 128;
            if (i2 % 2 != 0) {
                boolean rightIsLong = right instanceof Long;
                // Deliberately throws ArithmeticException on this branch.
                int i3 = 28 / 0;
                if (!rightIsLong) {
                    return left.intValue() - right.intValue();
                }
            } else if (!(right instanceof Long)) {
                return left.intValue() - right.intValue();
            }
        }
        return left.longValue() - right.longValue();
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.ArithmeticOperator, com.ironsource.adqualitysdk.sdk.bridge.Element
    public final String getOperator() {
        int i = indexA + 97;
        indexC = i % 128;
        int i1 = i % 2;
        String shiftString = shiftString(false, -ImageFormat.getBitsPerPixel(0), 1 - View.getDefaultSize(0, 0), (ViewConfiguration.getPressedStateDuration() >> 16) + 48, "\u0000").intern();
        int i2 = indexA + 31;
        indexC = i2 % 128;
        int i3 = i2 % 2;
        return shiftString;
    }

    // Shifts each char by an offset, then optionally rotates and reverses the result.
    private static String shiftString(boolean reverse, int rotation, int length, int offset, String encoded) {
        char[] encodedChars = encoded != null ? encoded.toCharArray() : null;
        String result;
        synchronized (CipherCore.lock) {
            char[] chars = new char[length];
            CipherCore.position = 0;
            while (CipherCore.position < length) {
                CipherCore.current = encodedChars[CipherCore.position];
                chars[CipherCore.position] = (char) (CipherCore.current + offset);
                chars[CipherCore.position] -= charCaret;
                CipherCore.position++;
            }
            if (rotation > 0) {
                CipherCore.shift = rotation;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - CipherCore.shift, CipherCore.shift);
                System.arraycopy(copy, CipherCore.shift, chars, 0, length - CipherCore.shift);
            }
            if (reverse) {
                char[] reversed = new char[length];
                CipherCore.position = 0;
                while (CipherCore.position < length) {
                    reversed[CipherCore.position] = chars[length - CipherCore.position - 1];
                    CipherCore.position++;
                }
                chars = reversed;
            }
            result = new String(chars);
        }
        return result;
    }
}
