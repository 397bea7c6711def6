/*
 * Greater-or-equal comparison node. acceptsOrdering accepts a non-negative comparison result, and
 * getOperator returns its text from a private character transform that runs under a shared lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class GreaterOrEqual extends BaseArith {
    public GreaterOrEqual(Element left, Element right, NamedValue namedValue) {
        super(left, right, namedValue);
    }

    @Override
    final boolean acceptsOrdering(int comparison) {
        // Any non-negative comparison result passes, so equal operands match as well as greater
        // ones.
        return comparison >= 0;
    }

    @Override
    public final String getOperator() {
        return decodeString(false, 2, 2, 114, "").intern();
    }

    // Decodes an obfuscated string literal: shifts, rotates and optionally reverses the characters
    private static String decodeString(boolean reverse, int rotation, int length, int offset, String encoded) {
        char[] charArray;
        if (encoded != null) {
            charArray = encoded.toCharArray();
        } else {
            charArray = null;
        }
        String decoded;
        // The index, value and shift counters are fields on the shared CipherState, so the whole
        // transform holds its lock to keep concurrent callers apart.
        synchronized (CipherState.lock) {
            char[] chars = new char[length];
            for (CipherState.index = 0; CipherState.index < length; CipherState.index++) {
                CipherState.value = charArray[CipherState.index];
                // The two steps together shift each character by offset minus 53; for example, an
                // offset of 114 adds 61 to every character.
                chars[CipherState.index] = (char) (CipherState.value + offset);
                chars[CipherState.index] = (char) (chars[CipherState.index] - 53);
            }
            // A positive rotation moves the first rotation characters to the end. With length 5
            // and rotation 2, ABCDE becomes CDEAB.
            if (rotation > 0) {
                CipherState.shift = rotation;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - CipherState.shift, CipherState.shift);
                System.arraycopy(copy, CipherState.shift, chars, 0, length - CipherState.shift);
            }
            // Reversal runs after rotation, and the two steps give different results if swapped.
            if (reverse) {
                char[] reversed = new char[length];
                for (CipherState.index = 0; CipherState.index < length; CipherState.index++) {
                    reversed[CipherState.index] = chars[(length - CipherState.index) - 1];
                }
                chars = reversed;
            }
            decoded = new String(chars);
        }
        return decoded;
    }
}
