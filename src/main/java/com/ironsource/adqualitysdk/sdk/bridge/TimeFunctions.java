/*
 * Bridge entry points that find reflective Methods from a target and a MethodSpec, plus a factory
 * for the spec's builder.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Method;
import java.util.List;

public final class TimeFunctions extends AbstractNode {
    public static Method getMethod(List<Object> args) {
        MethodSpec spec = getArg(args, 1, MethodSpec.class);
        // Argument 0 may be a Class, which is searched directly, or any other object, whose
        // runtime class is searched; the spec is read first, so a wrongly typed spec fails before
        // any lookup.
        if (args.get(0) instanceof Class) {
            return MethodLookup.find(getArg(args, 0, Class.class), spec);
        }
        return MethodLookup.find(getArg(args, 0, Object.class).getClass(), spec);
    }

    public static List<Method> getMethods(List<Object> args) {
        MethodSpec spec = getArg(args, 1, MethodSpec.class);
        if (args.get(0) instanceof Class) {
            return MethodLookup.findAll(getArg(args, 0, Class.class), spec);
        }
        return MethodLookup.findAll(getArg(args, 0, Object.class).getClass(), spec);
    }

    public static MethodSpec.Builder newBuilder() {
        return new MethodSpec.Builder();
    }
}
