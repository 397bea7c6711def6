/*
 * construct and invoke search the declared constructors or methods and take the first one whose
 * parameters accepts the argument list, in the order reflection returns them, which the platform
 * does not fix. accepts compares the count first, then checks each argument against the boxed
 * parameter type from box. constructWithTypes skips that search and needs the exact parameter
 * types. Each member found is made accessible before use, so private members can be reached.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

/**
 * Reflection steps the scripts use: building objects and calling methods with a script's argument
 * list, and class tests.
 */
public final class ReflectUtils {
    /**
     * The result holds first's fields and then second's; both arrays must be non-null.
     */
    public static Field[] concat(Field[] first, Field[] second) {
        Field[] joined = new Field[first.length + second.length];
        System.arraycopy(first, 0, joined, 0, first.length);
        System.arraycopy(second, 0, joined, first.length, second.length);
        return joined;
    }

    // Whether the class's name starts with one of the given names
    public static boolean matchesClassName(Class type, List<String> prefixes) {
        // A null list means no match, and an empty list gives false too because the loop never
        // runs.
        if (prefixes == null) {
            return false;
        }
        for (String prefix : prefixes) {
            if (type.getName().startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    public static Object constructWithTypes(Class type, List args, Class[] parameterTypes) throws Exception {
        // Throws NoSuchMethodException when no constructor has exactly these types; args are not
        // checked against them, so a mismatch fails in newInstance.
        Constructor constructor = type.getDeclaredConstructor(parameterTypes);
        constructor.setAccessible(true);
        return constructor.newInstance(args.toArray());
    }

    public static Object construct(Class type, List args) throws Exception {
        // Overloads are tried in the order reflection lists them, and the first that accepts the
        // arguments is used.
        for (Constructor constructor : type.getDeclaredConstructors()) {
            if (accepts(constructor.getParameterTypes(), args)) {
                constructor.setAccessible(true);
                return constructor.newInstance(args.toArray());
            }
        }
        // The message is the class name followed directly by the list's text, such as Foo[1, a]
        // for a class named Foo.
        throw new NoSuchMethodException(type.getName() + args);
    }

    // Calls the first method of that name, on the object's class or its superclasses, that takes the arguments; null when none does or the call fails
    public static Object invoke(Object target, String name, List args) {
        // Walks from the runtime class up to Object, so a method declared lower in the hierarchy
        // is found before a same-named one above it; target must not be null.
        for (Class type = target.getClass(); type != null; type = type.getSuperclass()) {
            for (Method method : type.getDeclaredMethods()) {
                if (method.getName().equals(name) && accepts(method.getParameterTypes(), args)) {
                    try {
                        method.setAccessible(true);
                        return method.invoke(target, args.toArray());
                    } catch (Exception e) {
                        return null;
                    }
                }
            }
        }
        return null;
    }

    private static boolean accepts(Class[] parameterTypes, List args) {
        // A different argument count rules the member out before any type is checked.
        if (parameterTypes.length != args.size()) {
            return false;
        }
        for (int i = 0; i < parameterTypes.length; i++) {
            Object arg = args.get(i);
            // A null argument fits any non-primitive parameter but no primitive one. Other
            // arguments must be instances of the boxed type, so an Integer fits int but not long,
            // because there is no widening.
            if (arg == null ? parameterTypes[i].isPrimitive() : !box(parameterTypes[i]).isInstance(arg)) {
                return false;
            }
        }
        return true;
    }

    private static Class box(Class type) {
        if (!type.isPrimitive()) {
            return type;
        }
        if (type == Integer.TYPE) {
            return Integer.class;
        }
        if (type == Long.TYPE) {
            return Long.class;
        }
        if (type == Boolean.TYPE) {
            return Boolean.class;
        }
        if (type == Double.TYPE) {
            return Double.class;
        }
        if (type == Float.TYPE) {
            return Float.class;
        }
        if (type == Character.TYPE) {
            return Character.class;
        }
        if (type == Byte.TYPE) {
            return Byte.class;
        }
        // The only primitive left at this point is void, which maps to Void.class, so no argument
        // can fit it.
        return type == Short.TYPE ? Short.class : Void.class;
    }
}
