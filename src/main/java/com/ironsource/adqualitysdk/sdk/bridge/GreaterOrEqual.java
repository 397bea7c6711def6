package com.ironsource.adqualitysdk.sdk.bridge;

public final class GreaterOrEqual extends BaseArith {
    public GreaterOrEqual(Element element, Element element2, NamedValue namedValue) {
        super(element, element2, namedValue);
    }

    @Override
    final boolean acceptsOrdering(int i) {
        return i >= 0;
    }

    @Override
    public final String getOperator() {
        return decodeString(false, 2, 2, 114, "").intern();
    }

    // Decodes an obfuscated string literal: shifts, rotates and optionally reverses the characters
    private static String decodeString(boolean z, int i, int i2, int i3, String str) {
        char[] charArray;
        if (str != null) {
            charArray = str.toCharArray();
        } else {
            charArray = null;
        }
        String decoded;
        synchronized (CipherState.lock) {
            char[] cArr = new char[i2];
            for (CipherState.index = 0; CipherState.index < i2; CipherState.index++) {
                CipherState.value = charArray[CipherState.index];
                cArr[CipherState.index] = (char) (CipherState.value + i3);
                cArr[CipherState.index] = (char) (cArr[CipherState.index] - 53);
            }
            if (i > 0) {
                CipherState.shift = i;
                char[] cArr2 = new char[i2];
                System.arraycopy(cArr, 0, cArr2, 0, i2);
                System.arraycopy(cArr2, 0, cArr, i2 - CipherState.shift, CipherState.shift);
                System.arraycopy(cArr2, CipherState.shift, cArr, 0, i2 - CipherState.shift);
            }
            if (z) {
                char[] reversed = new char[i2];
                for (CipherState.index = 0; CipherState.index < i2; CipherState.index++) {
                    reversed[CipherState.index] = cArr[(i2 - CipherState.index) - 1];
                }
                cArr = reversed;
            }
            decoded = new String(cArr);
        }
        return decoded;
    }
}
