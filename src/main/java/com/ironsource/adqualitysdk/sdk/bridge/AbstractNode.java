/*
 * Static helpers that read typed values out of a positional argument list, for the bridge function
 * classes that extend this one. getArg does the core check: null passes through, a value of the
 * requested type or a subtype is returned, and anything else throws ClassCastException.
 * isNullOrInstance runs the same test without throwing, and the other protected methods only
 * delegate to these.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

public class AbstractNode {
    /**
     * Gives a new empty list when idx is past the end or the element is not a List; a null element
     * passes the type test and comes back as null.
     */
    protected static List<Object> getListArg(List<Object> args, int idx) {
        List<Object> list = new ArrayList<>();
        if (args.size() > idx) {
            if (isNullOrInstance(args, idx, List.class)) {
                list = getArg(args, idx, List.class);
            }
        }
        return list;
    }

    public static <T> T getArg(List<Object> args, int idx, Class<T> aClass) {
        int assignable;
        // No size check here, so an idx past the end throws IndexOutOfBoundsException from the
        // list itself.
        Object obj = args.get(idx);
        if (obj != null) {
            if (aClass.isAssignableFrom(obj.getClass()) == true) {
                assignable = 1;
            } else {
                assignable = 0;
            }
            if (assignable != 1) {
                // The message names the actual class and then the requested one, for example
                // java.lang.String and java.lang.Integer.
                throw new ClassCastException(decodeString("", TextUtils.getTrimmedLength("")).intern() + obj.getClass().getName()
                        + decodeString("", ViewConfiguration.getMaximumDrawingCacheSize() >> 24).intern() + aClass.getName());
            }
        }
        return (T) obj;
    }

    protected static <T> boolean isNullOrInstance(List<Object> args, int idx, Class<T> aClass) {
        int assignable;
        Object obj = args.get(idx);
        if (obj == null) {
            return true;
        }
        if (aClass.isAssignableFrom(obj.getClass()) == true) {
            assignable = 1;
        } else {
            assignable = 0;
        }
        if (assignable == 1) {
            return true;
        }
        return false;
    }

    protected static <T> T arg(List<Object> args, int idx, Class<T> aClass) {
        return getArg(args, idx, aClass);
    }

    protected static <T> T argAs(List<Object> args, int idx, Class<T> aClass) {
        return getArg(args, idx, aClass);
    }

    protected static <T> T getArgument(List<Object> args, int idx, Class<T> aClass) {
        return getArg(args, idx, aClass);
    }

    /**
     * The Class parameter is raw, so the result is an unchecked cast to whatever T the caller
     * expects.
     */
    protected static <T> T readArgument(List<Object> args, int idx, Class aClass) {
        return (T) getArg(args, idx, aClass);
    }

    protected static <T> boolean isArgType(List<Object> args, int idx, Class<T> aClass) {
        return isNullOrInstance(args, idx, aClass);
    }

    protected static <T> boolean hasArg(List<Object> args, int idx, Class<T> aClass) {
        return isNullOrInstance(args, idx, aClass);
    }

    protected static List<Object> argList(List<Object> args, int idx) {
        return getListArg(args, idx);
    }

    protected static List<Object> argsFrom(List<Object> args, int idx) {
        return getListArg(args, idx);
    }

    private static long KEY = -3833849037601876962L;

    // Decodes an obfuscated string literal.
    private static String decodeString(String encoded, int keyBit) {
        String decoded;
        char[] toBeDecrypted = null;
        if (encoded != null) {
            toBeDecrypted = encoded.toCharArray();
        }
        // index and offset are static fields on ArrayDecodeState, so the lock keeps concurrent
        // calls from overwriting each other's loop state.
        synchronized (ArrayDecodeState.lock) {
            char[] decrypted = ArrayDecodeState.prepare(KEY, toBeDecrypted, keyBit);
            // The first four chars act as a repeating mask: each later char is XORed with the mask
            // char at index % 4 and with offset times KEY, and only the chars from position 4 on
            // form the result.
            for (ArrayDecodeState.index = 4; ArrayDecodeState.index < decrypted.length; ArrayDecodeState.index++) {
                ArrayDecodeState.offset = ArrayDecodeState.index - 4;
                decrypted[ArrayDecodeState.index] = (char) (decrypted[ArrayDecodeState.index] ^ decrypted[ArrayDecodeState.index % 4] ^ ((long) ArrayDecodeState.offset) * KEY);
            }
            decoded = new String(decrypted, 4, decrypted.length - 4);
        }
        return decoded;
    }
}
