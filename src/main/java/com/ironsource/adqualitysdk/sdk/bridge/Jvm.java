/*
 * Gives the adapters one lazily made Jvm whose Reflection reads static field values by name,
 * finding each Field through the app's ReflectionHelper.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Field;

// Reads classes' static fields by name (through the SDK's ReflectionHelper) for the adapters.
public final class Jvm {
    private static Jvm instance;
    private final Reflection reflection = new Reflection();

    public static synchronized Jvm getInstance() {
        if (instance == null) {
            instance = new Jvm();
        }
        return instance;
    }

    public final Reflection getReflection() {
        return this.reflection;
    }

    @SuppressWarnings("unchecked")
    public static final class Reflection {
        public final <T> T getStaticField(Class type, String name) throws IllegalAccessException {
            Field field = App.getInstance().getReflectionHelper().findFieldByName(type, name);
            // A field that is not found yields null, and the unchecked cast means a wrong T fails
            // only where the caller uses the value.
            return field != null ? (T) field.get(null) : null;
        }

        /**
         * Uses the same lookup as getStaticField, so it also reads with a null instance.
         */
        public final <T> T getField(Class type, String name) throws IllegalAccessException {
            return this.<T>getStaticField(type, name);
        }
    }
}
