/*
 * Logical AND node. Rendering evaluates the left operand as a boolean and, through Java's
 * short-circuit &&, evaluates the right operand only when the left one is true.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class LogicalAnd extends BinaryNode {
    @Override
    public final String getOperator() {
        // The result is interned, so equal operator strings share one instance.
        return decodeString("", 0).intern();
    }

    public LogicalAnd(Element left, Element right, NamedValue namedValue) {
        super(left, right, namedValue);
    }

    @Override
    public final EvalResult render(Environment environment, JsBridge jsBridge) {
        // When the left side is false the right side is never resolved, so its side effects, such
        // as a DecrementOperator inside it, do not happen.
        return new EvalResult(getLeft().resolve(environment, jsBridge).getBoolean() && getRight().resolve(environment, jsBridge).getBoolean());
    }

    // Decodes an obfuscated string literal
    private static String decodeString(String str, int keyBit) {
        char[] charArray = str == null ? null : str.toCharArray();
        // The loop changes the shared ArrayDecodeState fields, so the lock also keeps this routine
        // from overlapping with the matching routine in Divide.
        synchronized (ArrayDecodeState.lock) {
            char[] decodeArray = ArrayDecodeState.decodeArray(8484734012763823556L, charArray, keyBit);
            for (ArrayDecodeState.counter = 4; ArrayDecodeState.counter < decodeArray.length; ArrayDecodeState.counter = ArrayDecodeState.counter + 1) {
                ArrayDecodeState.offset = ArrayDecodeState.counter - 4;
                decodeArray[ArrayDecodeState.counter] = (char) (int) (decodeArray[ArrayDecodeState.counter] ^ decodeArray[ArrayDecodeState.counter % 4] ^ (ArrayDecodeState.offset * 8484734012763823556L));
            }
            str = new String(decodeArray, 4, decodeArray.length - 4);
        }
        return str;
    }
}
