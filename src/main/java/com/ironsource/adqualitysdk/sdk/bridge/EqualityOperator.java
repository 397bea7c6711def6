/*
 * Implements equality for the ComparisonOperator base through three hooks, each judging one kind
 * of operand pair: an ordering result, two strings, or two objects. getOperator supplies the
 * operator's text by running a keystream decoder over fixed char data, then interning the result.
 * The static counters are rewritten on each call and shared by every instance. The decoder's loop
 * state lives in static fields of KeystreamState, guarded by its lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

public final class EqualityOperator extends ComparisonOperator {
    private static int scratchIndex;
    private static long xorMask;
    private static int rotor = 1;
    private static int xorOffset;
    private static char xorChar = '\u5a61';

    public EqualityOperator(Element left, Element right, NamedValue namedValue) {
        super(left, right, namedValue);
    }

    /**
     * Accepts only an ordering result of zero, such as a compareTo that returned 0; a result of -1
     * or 1 yields false.
     */
    @Override // com.ironsource.adqualitysdk.sdk.bridge.ComparisonOperator
    final boolean acceptsOrdering(int comparison) {
        int i2 = rotor + 85;
        scratchIndex = i2 % 128;
        int i3 = i2 % 2;
        if (comparison != 0) {
            int i4 = rotor + 59;
            scratchIndex = i4 % 128;
            if (i4 % 2 == 0) {
                return false;
            }
            // Deliberately throws ArithmeticException on this branch.
            int i5 = 90 / 0;
            return false;
        }
        return true;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.ComparisonOperator
    final boolean acceptsStrings(String left, String right) {
        int i = scratchIndex + 3;
        rotor = i % 128;
        int i2 = i % 2;
        // String.equals compares content, not identity, so two separately built strings with the
        // same chars are equal; a null left operand throws NullPointerException.
        boolean equals = left.equals(right);
        int i3 = scratchIndex + 101;
        rotor = i3 % 128;
        int i4 = i3 % 2;
        return equals;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.ComparisonOperator
    final boolean acceptsObjects(Object left, Object right) {
        // Compares references, not equals(), so two distinct Integer objects that both hold 5 give
        // false unless they are the same instance.
        if (left != right) {
            return false;
        }
        int i = scratchIndex + 63;
        rotor = i % 128;
        int i2 = i % 2;
        int i3 = rotor + 113;
        scratchIndex = i3 % 128;
        int i4 = i3 % 2;
        return true;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.ComparisonOperator, com.ironsource.adqualitysdk.sdk.bridge.Element
    public final String getOperator() {
        int i = scratchIndex + 79;
        rotor = i % 128;
        int seedOffset;
        int keyFirst;
        if (i % 2 != 0) {
            seedOffset = TextUtils.lastIndexOf("", '0', 0) + 1;
            keyFirst = 24195 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        } else {
            seedOffset = TextUtils.lastIndexOf("", 'i', 0) * 0;
            keyFirst = (android.os.Process.getThreadPriority(1) >> 79) - 54 + 28519;
        }
        // intern() returns the pooled instance, so repeated calls hand back the same String
        // object.
        return decode("\0\0\0\0", seedOffset, (char) keyFirst, "\ueb87\ufd6c\u839a\u6d5e", "\ua5ca\u6c5a").intern();
    }

    // Decodes an obfuscated string literal.
    private static String decode(String seed, int seedOffset, char keyFirst, String key, String data) {
        char[] dataChars = data != null ? data.toCharArray() : null;
        char[] keyChars = key != null ? key.toCharArray() : null;
        char[] seedChars = seed != null ? seed.toCharArray() : null;
        String result;
        // The lock is needed because the loop index and next value are static fields in
        // KeystreamState, which MultiplyOperator's decoder writes too.
        synchronized (KeystreamState.lock) {
            // Key and seed must each hold at least four chars, because the indices below run
            // modulo 4; a null key or seed throws NullPointerException here.
            char[] state = keyChars.clone();
            char[] carry = seedChars.clone();
            state[0] = (char) (keyFirst ^ state[0]);
            carry[2] += (char) seedOffset;
            int length = dataChars.length;
            char[] out = new char[length];
            KeystreamState.index = 0;
            // Each step derives a new value from state slot index%4 and carry slot (index+2)%4,
            // then writes it and a new carry into slot (index+3)%4. That new value is XORed with
            // the data char and the static masks. For index 0, it reads slots 0 and 2 and writes
            // slot 3. The output has as many chars as the data.
            while (KeystreamState.index < length) {
                int i2 = (KeystreamState.index + 2) % 4;
                int i3 = (KeystreamState.index + 3) % 4;
                KeystreamState.nextValue = (char) ((state[KeystreamState.index % 4] * 32718 + carry[i2]) % 65535);
                carry[i3] = (char) ((state[i3] * 32718 + carry[i2]) / 65535);
                state[i3] = KeystreamState.nextValue;
                int i4 = KeystreamState.index;
                char c1 = dataChars[KeystreamState.index];
                out[i4] = (char) (int) (state[i3] ^ c1 ^ xorMask ^ xorOffset ^ xorChar);
                KeystreamState.index++;
            }
            result = new String(out);
        }
        return result;
    }
}
