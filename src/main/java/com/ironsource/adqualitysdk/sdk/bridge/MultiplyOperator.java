/*
 * Multiplies two numbers for the ArithmeticOperator base. It uses double arithmetic when either
 * side is a Double, long when either is a Long, and int otherwise. getOperator builds its operator
 * text with the same keystream decoder as EqualityOperator, sharing KeystreamState and its lock,
 * then interns it. The static counters are rewritten on each call and shared across instances.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.KeyEvent;
import android.view.View;

public final class MultiplyOperator extends ArithmeticOperator {
    private static long xorMask = 349961574059084415L;
    private static int xorOffset;
    private static int loopIndexB = 1;
    private static int counterB;
    private static char xorChar;

    public MultiplyOperator(Element left, Element right, NamedValue namedValue) {
        super(left, right, namedValue);
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.ArithmeticOperator
    public final Number apply(Number left, Number right) {
        int i = counterB + 59;
        loopIndexB = i % 128;
        int i2 = i % 2;
        // The left side is checked for Double before the right, and either one selects double
        // math, so 2 * 1.5 gives 3.0.
        if (!(left instanceof Double)) {
            int i3 = loopIndexB + 19;
            counterB = i3 % 128;
            if (i3 % 2 == 0) {
                if (right instanceof Double) {
                    return left.doubleValue() * right.doubleValue();
                }
            } else {
                boolean rightIsDouble = right instanceof Double;
                // Deliberately throws NullPointerException on this branch.
                ((MultiplyOperator) null).superHashCode();
                if (rightIsDouble) {
                    return left.doubleValue() * right.doubleValue();
                }
            }
            // int multiplication wraps on overflow: Integers 65536 * 65536 give 0, because the
            // product is computed in 32 bits before boxing.
            if (!(left instanceof Long) && !(right instanceof Long)) {
                return left.intValue() * right.intValue();
            }
            // A Long on either side selects 64-bit math, so 65536L * 65536 yields 4294967296.
            return left.longValue() * right.longValue();
        }
        return left.doubleValue() * right.doubleValue();
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.ArithmeticOperator, com.ironsource.adqualitysdk.sdk.bridge.Element
    public final String getOperator() {
        int i = loopIndexB + 31;
        counterB = i % 128;
        int i2 = i % 2;
        String s = decode("\u0a7f\u8ad4\u5032\u04db", 2047030673 - View.getDefaultSize(0, 0),
                (char) (3037 - KeyEvent.normalizeMetaState(0)), "\u91a9\u0335\udd7a\u720b", "\ua262").intern();
        int i3 = counterB + 33;
        loopIndexB = i3 % 128;
        if (i3 % 2 != 0) {
            return s;
        }
        // Deliberately throws NullPointerException on this branch.
        int length = ((Object[]) null).length;
        return s;
    }

    // Decodes an obfuscated string literal.
    private static String decode(String seed, int seedOffset, char keyFirst, String key, String data) {
        char[] dataChars = data != null ? data.toCharArray() : null;
        char[] keyChars = key != null ? key.toCharArray() : null;
        char[] seedChars = seed != null ? seed.toCharArray() : null;
        String result;
        // Callers are serialised on the lock shared with EqualityOperator's decoder, because both
        // write KeystreamState's static index and next value.
        synchronized (KeystreamState.lock) {
            char[] state = keyChars.clone();
            char[] carry = seedChars.clone();
            // keyFirst changes only the first key char, and seedOffset changes only carry slot 2;
            // the compound assignment narrows the sum back to 16 bits.
            state[0] = (char) (keyFirst ^ state[0]);
            carry[2] += (char) seedOffset;
            int length = dataChars.length;
            char[] out = new char[length];
            KeystreamState.index = 0;
            while (KeystreamState.index < length) {
                int i2 = (KeystreamState.index + 2) % 4;
                int i3 = (KeystreamState.index + 3) % 4;
                // The new value is taken modulo 65535 and the carry is the quotient by 65535; both
                // are cast to char, so every slot stays within 16 bits.
                KeystreamState.nextValue = (char) ((state[KeystreamState.index % 4] * 32718 + carry[i2]) % 65535);
                carry[i3] = (char) ((state[i3] * 32718 + carry[i2]) / 65535);
                state[i3] = KeystreamState.nextValue;
                int i4 = KeystreamState.index;
                char c1 = dataChars[KeystreamState.index];
                // The output char mixes the new state value, the data char and the three static
                // mask fields, then narrows to 16 bits, so the upper bits of xorMask have no
                // effect.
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
