/*
 * Strict greater-than comparison node. Its getOperator text comes from a private routine that
 * slices a static character table. The routine then applies optional unpack, rotate, reverse and
 * subtract steps, all while holding a shared lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class GreaterThan extends BaseArith {
    /**
     * Source table that decodeString slices, starting at params[0] and taking params[1]
     * characters.
     */
    private static char[] encodedChars = {'\u001f'};

    public GreaterThan(Element left, Element right, NamedValue namedValue) {
        super(left, right, namedValue);
    }

    @Override
    final boolean acceptsOrdering(int comparison) {
        // Only a strictly positive comparison result passes, so equal operands do not match.
        return comparison > 0;
    }

    @Override
    public final String getOperator() {
        return decodeString(false, new int[0], "").intern();
    }

    // Decodes an obfuscated string literal from the encoded character table
    private static String decodeString(boolean reverse, int[] params, String mask) {
        try {
            byte[] bytes;
            if (mask != null) {
                // ISO-8859-1 maps each char to a single byte, so mask byte i lines up with
                // character i of the slice.
                bytes = mask.getBytes("ISO-8859-1");
            } else {
                bytes = null;
            }
            String decoded;
            synchronized (DecodeLock.lock) {
                // params is read as start, length, subtrahend and rotation, in that order.
                int start = params[0];
                int length = params[1];
                int subtrahend = params[2];
                int rotation = params[3];
                char[] chars = new char[length];
                System.arraycopy(encodedChars, start, chars, 0, length);
                if (bytes != null) {
                    char[] unpacked = new char[length];
                    char previous = 0;
                    for (DecodeLock.position = 0; DecodeLock.position < length; DecodeLock.position++) {
                        if (bytes[DecodeLock.position] == 1) {
                            // Each output char is twice the table char, plus one when the mask
                            // byte is 1, minus the previous output char. For example, table value
                            // 5 with mask 1 after a previous 3 gives 10 + 1 - 3 = 8, so each
                            // character depends on every earlier one.
                            unpacked[DecodeLock.position] = (char) (((chars[DecodeLock.position] << 1) + 1) - previous);
                        } else {
                            unpacked[DecodeLock.position] = (char) ((chars[DecodeLock.position] << 1) - previous);
                        }
                        previous = unpacked[DecodeLock.position];
                    }
                    chars = unpacked;
                }
                // Rotation moves the first rotation characters to the end, so ABCDE with rotation
                // 2 becomes CDEAB.
                if (rotation > 0) {
                    char[] rotated = new char[length];
                    System.arraycopy(chars, 0, rotated, 0, length);
                    System.arraycopy(rotated, 0, chars, length - rotation, rotation);
                    System.arraycopy(rotated, rotation, chars, 0, length - rotation);
                }
                // Reversal comes after unpacking and rotation, so the order of these steps changes
                // the result.
                if (reverse) {
                    char[] reversed = new char[length];
                    for (DecodeLock.position = 0; DecodeLock.position < length; DecodeLock.position++) {
                        reversed[DecodeLock.position] = chars[(length - DecodeLock.position) - 1];
                    }
                    chars = reversed;
                }
                // The subtraction runs last, after reversal, and reads params[2] directly, which
                // is the same value as subtrahend.
                if (subtrahend > 0) {
                    for (DecodeLock.position = 0; DecodeLock.position < length; DecodeLock.position++) {
                        chars[DecodeLock.position] = (char) (chars[DecodeLock.position] - params[2]);
                    }
                }
                decoded = new String(chars);
            }
            return decoded;
        } catch (Throwable e) {
            // Any failure, including an UnsupportedEncodingException from getBytes or an index
            // error, leaves through rethrow unchanged and unwrapped.
            throw rethrow(e);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to a type parameter lets a checked throwable escape without a throws
        // clause. The declared RuntimeException return type only lets callers write throw
        // rethrow(e).
        throw (T) thrown;
    }
}
