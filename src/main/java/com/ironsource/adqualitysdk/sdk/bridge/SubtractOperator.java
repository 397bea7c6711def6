package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.ImageFormat;
import android.view.View;
import android.view.ViewConfiguration;

public final class SubtractOperator extends ArithmeticOperator {
    private static int indexA = 1;
    private static int charCaret = 3;
    private static int indexC;

    public SubtractOperator(Element element, Element element2, NamedValue namedValue) {
        super(element, element2, namedValue);
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.ArithmeticOperator
    public final Number apply(Number number, Number number2) {
        int i = indexA + 45;
        indexC = i % 128;
        int i1 = i % 2;
        if (number instanceof Double || number2 instanceof Double) {
            return number.doubleValue() - number2.doubleValue();
        }
        if (!(number instanceof Long)) {
            int i2 = indexA + 11;
            indexC = i2 % 128;
            if (i2 % 2 != 0) {
                boolean z = number2 instanceof Long;
                // Deliberately throws ArithmeticException on this branch.
                int i3 = 28 / 0;
                if (!z) {
                    return number.intValue() - number2.intValue();
                }
            } else if (!(number2 instanceof Long)) {
                return number.intValue() - number2.intValue();
            }
        }
        return number.longValue() - number2.longValue();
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
    private static String shiftString(boolean z, int i, int i2, int i3, String str) {
        char[] cArr = str != null ? str.toCharArray() : null;
        String result;
        synchronized (CipherCore.lock) {
            char[] cArr4 = new char[i2];
            CipherCore.position = 0;
            while (CipherCore.position < i2) {
                CipherCore.current = cArr[CipherCore.position];
                cArr4[CipherCore.position] = (char) (CipherCore.current + i3);
                cArr4[CipherCore.position] -= charCaret;
                CipherCore.position++;
            }
            if (i > 0) {
                CipherCore.shift = i;
                char[] cArr5 = new char[i2];
                System.arraycopy(cArr4, 0, cArr5, 0, i2);
                System.arraycopy(cArr5, 0, cArr4, i2 - CipherCore.shift, CipherCore.shift);
                System.arraycopy(cArr5, CipherCore.shift, cArr4, 0, i2 - CipherCore.shift);
            }
            if (z) {
                char[] cArr6 = new char[i2];
                CipherCore.position = 0;
                while (CipherCore.position < i2) {
                    cArr6[CipherCore.position] = cArr4[i2 - CipherCore.position - 1];
                    CipherCore.position++;
                }
                cArr4 = cArr6;
            }
            result = new String(cArr4);
        }
        return result;
    }
}
