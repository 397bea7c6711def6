package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Field;

// Reads classes' static fields by name for the script engine and the adapters.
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
        public final <T> T getStaticField(Class type, String name) throws NoSuchFieldException, IllegalAccessException {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            return (T) field.get(null);
        }

        public final <T> T getField(Class type, String name) throws NoSuchFieldException, IllegalAccessException {
            return this.<T>getStaticField(type, name);
        }
    }
}
