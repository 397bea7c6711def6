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
    public static List<Method> findAll(Class cls, MethodSpec methodSpec) {
        List<Method> arrayList = new ArrayList<>();
        for (Class superclass = cls; superclass != null; superclass = methodSpec.isEnabled() ? superclass.getSuperclass() : null) {
            for (Method method : superclass.getDeclaredMethods()) {
                if (matches(method, methodSpec) && (methodSpec.getLimit() <= 0 || arrayList.size() < methodSpec.getLimit())) {
                    method.setAccessible(true);
                    arrayList.add(method);
                }
            }
        }
        return arrayList;
    }

    public static Method find(Class cls, MethodSpec methodSpec) {
        List<Method> list = findAll(cls, methodSpec);
        if (list.isEmpty() || (methodSpec.isStrict() && list.size() != 1)) {
            return null;
        }
        return list.get(0);
    }

    private static boolean matches(Method method, MethodSpec methodSpec) {
        return ReflectionHelper.typeMatches(method.getReturnType(), methodSpec.getTargetClass(), methodSpec.getDimensions())
                && (methodSpec.getParameterTypes() == null || methodSpec.getParameterTypes().equals(Arrays.asList(method.getParameterTypes())))
                && (methodSpec.getModifiers() == -1 || methodSpec.getModifiers() == method.getModifiers())
                && ReflectionHelper.declaredIn(method.getDeclaringClass(), methodSpec.getClasses())
                && ReflectionHelper.flagsMatch(method.getModifiers(), methodSpec);
    }
}
