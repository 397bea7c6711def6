/*
 * Builds dynamic proxies that implement a caller's interface plus Supplier, and routes every call
 * through ProxyInvocationHandler. Each call first goes to a ProxyCallback, then is forwarded to
 * the wrapped target, if there is one. A single method name, matched by its hash and then its
 * exact text, is answered with the wrapped target instead, which lets the target be read back out
 * of a proxy. isProxy only accepts proxies that carry the Supplier marker, which every proxy from
 * newProxy does. Failures in the callback and in name matching are sent to CrashReporter and do
 * not reach the caller.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

public final class ProxyFactory {

    /**
     * Create an new proxy Object for the given interface, with the given invocation target.
     *
     * @param intf   the interface to implement
     * @param target the target Object to invoke on (can be {@code null})
     * @return the proxy Object
     */
    public static Object newProxy(Class<?> intf, Object target, ProxyCallback callback) {
        // The context class loader of the calling thread defines the proxy class, so intf and
        // Supplier must both be visible to that loader or proxy creation fails.
        return Proxy.newProxyInstance(Thread.currentThread().getContextClassLoader(),
                new Class<?>[]{intf, Supplier.class},
                new ProxyInvocationHandler(target, callback));
    }

    public static boolean isProxy(Object o) {
        // The Supplier check tells proxies built by newProxy apart from other java.lang.reflect
        // proxies that implement different interfaces.
        return o != null && Proxy.isProxyClass(o.getClass()) && o instanceof Supplier;
    }


    /**
     * It handles every call made to the proxy invoking the callback
     * and calling the method on the wrapped class.
     */
    static final class ProxyInvocationHandler implements InvocationHandler {

        /**
         * Shared table that decode copies slices out of by offset and length.
         */
        private static char[] encodedChars = {};
        private Object target;
        private ProxyCallback callback;

        ProxyInvocationHandler(Object target, ProxyCallback callback) {
            this.target = target;
            this.callback = callback;
        }

        @Override
        public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {

            // Every method except the target getter is observed and then forwarded.
            if (!isTargetMethod(method)) {
                try {
                    // A callback that throws is reported and swallowed, so the forwarded call
                    // still runs.
                    callback.onInvoke(proxy, method, args);
                } catch (Throwable e) {
                    CrashReporter.reportError(decode(false, new int[]{}, "").intern(), decode(true, new int[]{}, "").intern()
                            + (target != null ? target.toString() : decode(true, new int[]{}, "").intern())
                            + decode(true, new int[]{}, "").intern() + method.getName(), e, true);
                }

                // Arguments go to the target unchanged, and exceptions it throws come back from
                // Method.invoke wrapped in InvocationTargetException.
                if (target != null) {
                    return method.invoke(target, args);

                } else if (Object.class.equals(method.getDeclaringClass())) {
                    // With no target, Object methods such as equals, hashCode and toString run on
                    // the handler itself; proxy arguments are swapped for their handlers first, so
                    // equals between two proxies compares their handlers.
                    return method.invoke(this, unwrapArgs(args));

                } else {
                    // Without a target, interface methods return null.
                    return null;
                }
            }

            // Only the single getter name reaches this point; it hands back the wrapped target,
            // which may be null.
            try {
                return targetIfMatch(method);
            } catch (Throwable e) {
                CrashReporter.reportError(decode(false, new int[]{}, "").intern(), decode(false, new int[]{}, "").intern()
                        + method.getName(), e, true);
            }

            return null;
        }

        /**
         * Replaces each proxy in args with its InvocationHandler and leaves all other elements in
         * place; if anything in the loop throws, the error is reported and the original array is
         * returned.
         */
        private static Object[] unwrapArgs(Object[] args) {
            if (args != null) {
                try {
                    List<Object> result = new ArrayList<>();
                    for (Object o : args) {
                        if (Proxy.isProxyClass(o.getClass())) {
                            result.add(Proxy.getInvocationHandler(o));
                        } else {
                            result.add(o);
                        }
                    }
                    return result.toArray();
                } catch (Throwable e) {
                    CrashReporter.reportError(decode(false, new int[]{}, "").intern(),
                            decode(true, new int[]{}, null).intern(), e, true);
                }
            }

            return args;
        }

        private static boolean isTargetMethod(Method method) {
            String name = method.getName();
            // The int hash comparison is a cheap first test, so the full string is only built and
            // compared when the hashes agree.
            return name.hashCode() == 1622498214 && name.equals(decode(false, new int[]{}, "").intern());
        }

        private Object targetIfMatch(Method method) {
            if (method != null) {
                String name = method.getName();
                // Same name test as isTargetMethod; a null method gives null.
                if (name.hashCode() == 1622498214 && name.equals(decode(false, new int[]{}, "").intern())) {
                    return getTarget();
                }
            }

            return null;
        }

        private Object getTarget() {
            return target;
        }

        /**
         * Decodes an obfuscated string constant from the shared character table.
         */
        private static String decode(boolean reverse, int[] params, String mask) {
            try {
                byte[] maskBytes = mask != null ? mask.getBytes("") : null;
                String result;
                synchronized (CipherState.lock) {
                    int offset = params[0];
                    int length = params[1];
                    int shift = params[2];
                    int rotation = params[3];
                    char[] table = encodedChars;
                    char[] chars = new char[length];
                    System.arraycopy(table, offset, chars, 0, length);
                    // Each output char is twice the input char, plus one when the mask byte is 1,
                    // minus the previous output char; for inputs {3, 4} with mask {1, 0} this
                    // gives 2*3+1-0 = 7, then 2*4-7 = 1.
                    if (maskBytes != null) {
                        char[] unmasked = new char[length];
                        CipherState.index = 0;
                        char previous = '\0';
                        while (CipherState.index < length) {
                            if (maskBytes[CipherState.index] == 1) {
                                unmasked[CipherState.index] = (char) ((chars[CipherState.index] << 1) + 1 - previous);
                            } else {
                                unmasked[CipherState.index] = (char) ((chars[CipherState.index] << 1) - previous);
                            }
                            previous = unmasked[CipherState.index];
                            CipherState.index++;
                        }
                        chars = unmasked;
                    }
                    // Moves the first rotation chars to the end; for "abcde" with rotation 2,
                    // split is 3, so "ab" goes to positions 3 and 4 and "cde" to positions 0 to 2,
                    // giving "cdeab".
                    if (rotation > 0) {
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        int split = length - rotation;
                        System.arraycopy(copy, 0, chars, split, rotation);
                        System.arraycopy(copy, rotation, chars, 0, split);
                    }
                    if (reverse) {
                        char[] reversed = new char[length];
                        CipherState.index = 0;
                        while (CipherState.index < length) {
                            reversed[CipherState.index] = chars[length - CipherState.index - 1];
                            CipherState.index++;
                        }
                        chars = reversed;
                    }
                    // params[2] is the same value as shift, and it is subtracted from every char.
                    if (shift > 0) {
                        CipherState.index = 0;
                        while (CipherState.index < length) {
                            chars[CipherState.index] = (char) (chars[CipherState.index] - params[2]);
                            CipherState.index++;
                        }
                    }
                    result = new String(chars);
                }
                return result;
            } catch (Throwable t) {
                // Whatever was thrown, checked or not, is rethrown unchanged and not wrapped.
                throw sneakyThrow(t);
            }
        }

        /**
         * The unchecked cast to T lets a checked Throwable leave without a throws clause; the
         * RuntimeException return type lets callers write throw sneakyThrow(t), although the
         * method never returns normally.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * It will be called to notify every call made to the proxy.
     */
    public interface ProxyCallback {
        /**
         * Called with the proxy, the method and its raw arguments before the call is forwarded to
         * the target.
         */
        void onInvoke(Object o, Method method, Object[] args);
    }
}
