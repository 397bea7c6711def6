package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;
import java.util.Map;

public abstract class BaseAdapter {
    private final String name;

    public BaseAdapter(String name) {
        this.name = name;
    }

    public final String getName() {
        return this.name;
    }

    // The SDK's class of the given name, or null when the SDK has none of that name.
    abstract Class resolveClass(String name);

    // The version that the SDK reports.
    public abstract String getVersion();

    // The adapter's functions, by name.
    abstract Map<String, Handler> getHandlers();

    // True when the SDK is on the class path: reading its version needs its classes.
    public boolean isEnabled() {
        try {
            getVersion();
            return true;
        } catch (LinkageError e) {
            return false;
        }
    }

    // The adapter's name with the SDK's version, for the request's parameters.
    public final String toText() {
        String version;
        try {
            version = getVersion();
        } catch (LinkageError e) {
            version = null;
        }
        return version == null ? this.name : this.name + '/' + version;
    }

    public interface Handler {
        Object handle(List<Object> args, BridgeCallback callback);
    }
}
