package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The running SDK's parts that scripts reach: the listener that takes the events a script
 * dispatches, when one is set.
 */
public final class SdkCore {
    private static SdkCore instance;
    private BridgeCallback eventDispatcher;

    public static synchronized SdkCore getInstance() {
        if (instance == null) {
            instance = new SdkCore();
        }
        return instance;
    }

    public final synchronized BridgeCallback getEventDispatcher() {
        return this.eventDispatcher;
    }

    public final synchronized void setEventDispatcher(BridgeCallback dispatcher) {
        this.eventDispatcher = dispatcher;
    }
}
