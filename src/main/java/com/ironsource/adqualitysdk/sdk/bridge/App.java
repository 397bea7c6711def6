/*
 * A lazy singleton. The ReflectionHelper is created along with it, so every getReflectionHelper
 * caller gets the same helper.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The SDK's shared helpers.
 */
public final class App {
    private static App instance;
    private final ReflectionHelper reflectionHelper = new ReflectionHelper();

    public static synchronized App getInstance() {
        if (instance == null) {
            instance = new App();
        }
        return instance;
    }

    public final ReflectionHelper getReflectionHelper() {
        return this.reflectionHelper;
    }
}
