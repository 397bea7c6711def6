/*
 * A BaseArith comparison that accepts an ordering result at or below zero, with its operator text
 * produced by decode from char constants.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;

public final class LessOrEqual extends BaseArith {
    private static int xorOffset;
    private static char xorChar = '\u97b7';
    private static long xorMask;
    private static int scratchIndex;
    private static int rotor = 1;

    public LessOrEqual(Element left, Element right, NamedValue namedValue) {
        super(left, right, namedValue);
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.BaseArith
    final boolean acceptsOrdering(int comparison) {
        // Any comparison of 0 or less, for example -1 or 0, returns true, and the counter updates
        // around it don't change that result.
        if (comparison <= 0) {
            int i2 = scratchIndex + 117;
            rotor = i2 % 128;
            int i3 = i2 % 2;
            return true;
        }
        // For a positive comparison the outcome depends on the parity of rotor + 15: with rotor 1
        // the sum is 16, which is even, so false is returned.
        int i2 = rotor + 15;
        scratchIndex = i2 % 128;
        if (i2 % 2 == 0) {
            return false;
        }
        // Deliberately throws NullPointerException on this branch.
        ((LessOrEqual) null).superHashCode();
        return false;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.BaseArith, com.ironsource.adqualitysdk.sdk.bridge.Element
    public final String getOperator() {
        int i = rotor + 13;
        scratchIndex = i % 128;
        int i2 = i % 2;
        // The result is interned, so equal text gives the same String instance on every call.
        String s = decode("\0\0\0\0", Color.argb(0, 0, 0, 0), (char) (62504 - TextUtils.getCapsMode("", 0, 0)),
                "\u4267\u560c\u2834\u69f4", "\ua81d\u0608").intern();
        int i3 = rotor + 61;
        scratchIndex = i3 % 128;
        int i4 = i3 % 2;
        return s;
    }

    // Decodes an obfuscated string literal.
    private static String decode(String seed, int seedOffset, char keyFirst, String key, String data) {
        char[] dataChars = data != null ? data.toCharArray() : null;
        char[] keyChars = key != null ? key.toCharArray() : null;
        char[] seedChars = seed != null ? seed.toCharArray() : null;
        String result;
        // KeystreamState.index is shared static state, so the lock keeps concurrent decodes from
        // moving each other's cursor.
        synchronized (KeystreamState.lock) {
            // These are working copies: state starts from key with its first char XORed by
            // keyFirst, and carry starts from seed with seedOffset added to carry[2]; both need at
            // least four chars.
            char[] state = keyChars.clone();
            char[] carry = seedChars.clone();
            state[0] = (char) (keyFirst ^ state[0]);
            carry[2] += (char) seedOffset;
            int length = dataChars.length;
            char[] out = new char[length];
            KeystreamState.index = 0;
            while (KeystreamState.index < length) {
                // Slots cycle modulo 4: index 0 reads state[0] and carry[2] and writes slot 3, and
                // index 1 reads state[1] and carry[3] and writes slot 0.
                int i2 = (KeystreamState.index + 2) % 4;
                int i3 = (KeystreamState.index + 3) % 4;
                KeystreamState.nextValue = (char) ((state[KeystreamState.index % 4] * 32718 + carry[i2]) % 65535);
                carry[i3] = (char) ((state[i3] * 32718 + carry[i2]) / 65535);
                state[i3] = KeystreamState.nextValue;
                int i4 = KeystreamState.index;
                char c1 = dataChars[KeystreamState.index];
                // Each output char is the fresh state value XORed with the data char and the three
                // static masks.
                out[i4] = (char) (int) (state[i3] ^ c1 ^ xorMask ^ xorOffset ^ xorChar);
                KeystreamState.index++;
            }
            result = new String(out);
        }
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
