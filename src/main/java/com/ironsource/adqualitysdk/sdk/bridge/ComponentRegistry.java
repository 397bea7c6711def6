/*
 * Lazily created singleton. getSearcher makes one ReflectiveSearcher on first use and keeps it,
 * while getFinder and getFields fetch their helpers from App and Jvm on every call. Both lazy
 * getters are synchronized, so concurrent first calls share one object.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

// The shared reflection services of the script engine.
public final class ComponentRegistry {
    private static ComponentRegistry instance;
    private ReflectiveSearcher searcher;

    public static synchronized ComponentRegistry getInstance() {
        if (instance == null) {
            instance = new ComponentRegistry();
        }
        return instance;
    }

    public final synchronized ReflectiveSearcher getSearcher() {
        if (this.searcher == null) {
            this.searcher = new ReflectiveSearcher();
        }
        return this.searcher;
    }

    public final ReflectionHelper getFinder() {
        return App.getInstance().getReflectionHelper();
    }

    public final Jvm.Reflection getFields() {
        return Jvm.getInstance().getReflection();
    }
}
