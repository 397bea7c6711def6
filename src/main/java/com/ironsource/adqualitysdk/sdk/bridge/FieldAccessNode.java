/*
 * Reads a named field from the value of a target element. render first resolves the target. A
 * JsBridge value is asked for the member by name, and any other value is read by reflection.
 * toString joins the target text, a decoded separator and the field name. equals and hashCode
 * cover the target and the name, and decrypt keeps its loop state in SdkSharedState under that
 * class's lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Field;

public final class FieldAccessNode extends Element {
    private static long seed = -1428831388443646176L;
    private Element target;
    private String fieldName;

    public FieldAccessNode(Element target, String fieldName, NamedValue namedValue) {
        super(namedValue);
        this.target = target;
        this.fieldName = fieldName;
    }

    @Override
    public final EvalResult render(Environment environment, JsBridge bridge) {
        Object value = this.target.resolve(environment, bridge).getValue();
        if (value instanceof JsBridge) {
            return new EvalResult(((JsBridge)value).getMember(this.fieldName));
        } else {
            // getDeclaredField sees only fields declared on the value's own runtime class, not
            // inherited ones. A missing field, a failed access, or a null target value (which
            // throws at getClass) all land in the catch and yield a null result.
            try {
                Field field = value.getClass().getDeclaredField(this.fieldName);
                // This lets private fields be read as well.
                field.setAccessible(true);
                Object fieldValue = field.get(value);
                return new EvalResult(fieldValue);
            } catch (Exception e) {
                return new EvalResult(null);
            }
        }
    }

    @Override
    public final String toString() {
        return this.target.toString() + decrypt("".intern(), 43003).intern() + this.fieldName;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            FieldAccessNode other = (FieldAccessNode)o;
            if (this.target != null) {
                if (!this.target.equals(other.target)) {
                    return false;
                }
            } else if (other.target != null) {
                return false;
            }

            if (this.fieldName != null) {
                return this.fieldName.equals(other.fieldName);
            } else {
                return other.fieldName == null;
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int result = this.target != null ? this.target.hashCode() : 0;
        result = 31 * result + (this.fieldName != null ? this.fieldName.hashCode() : 0);
        return result;
    }

    /**
     * Decodes a string by XOR-ing each char with its index times {@code key} and a fixed seed.
     *
     * @param text the encoded text
     * @param key  the per-index multiplier
     * @return the decoded string
     */
    private static String decrypt(String text, int key) {
        char[] chars = text != null ? text.toCharArray() : null;
        synchronized (SdkSharedState.lock) {
            SdkSharedState.counterA = key;
            char[] decrypted = new char[chars.length];
            SdkSharedState.counterB = 0;
            while (SdkSharedState.counterB < chars.length) {
                // Each char is XORed with index*key and with the seed, and the cast keeps the low
                // 16 bits. So at index 0 only the seed's low 16 bits change the char, and at index
                // 2 with key 43003 the char is also XORed with 86006.
                decrypted[SdkSharedState.counterB] = (char) (chars[SdkSharedState.counterB] ^ (SdkSharedState.counterB * SdkSharedState.counterA) ^ seed);
                SdkSharedState.counterB++;
            }
            return new String(decrypted);
        }
    }
}
