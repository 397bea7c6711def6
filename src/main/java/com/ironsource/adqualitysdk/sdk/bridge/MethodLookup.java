package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Finds methods of a class by a MethodSpec: the return type and its array dimensions, the exact
 * parameter types and modifiers when given, the declaring classes, the modifier flags, inherited
 * methods when enabled, a result limit, and in strict mode a single match only.
 */
public final class MethodLookup {
    public static List<Method> findAll(Class type, MethodSpec methodSpec) {
        List<Method> methods = new ArrayList<>();
        for (Class superclass = type; superclass != null; superclass = methodSpec.isEnabled() ? superclass.getSuperclass() : null) {
            for (Method method : superclass.getDeclaredMethods()) {
                if (matches(method, methodSpec) && (methodSpec.getLimit() <= 0 || methods.size() < methodSpec.getLimit())) {
                    method.setAccessible(true);
                    methods.add(method);
                }
            }
        }
        return methods;
    }

    public static Method find(Class type, MethodSpec methodSpec) {
        List<Method> methods = findAll(type, methodSpec);
        if (methods.isEmpty() || (methodSpec.isStrict() && methods.size() != 1)) {
            return null;
        }
        return methods.get(0);
    }

    private static boolean matches(Method method, MethodSpec methodSpec) {
        return ReflectionHelper.typeMatches(method.getReturnType(), methodSpec.getTargetClass(), methodSpec.getDimensions())
                && (methodSpec.getParameterTypes() == null || methodSpec.getParameterTypes().equals(Arrays.asList(method.getParameterTypes())))
                && (methodSpec.getModifiers() == -1 || methodSpec.getModifiers() == method.getModifiers())
                && ReflectionHelper.declaredIn(method.getDeclaringClass(), methodSpec.getClasses())
                && ReflectionHelper.flagsMatch(method.getModifiers(), methodSpec);
    }
}
