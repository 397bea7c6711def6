package com.ironsource.adqualitysdk.sdk.bridge;

// The SDK's own state for this run: its version and whether the app asked to reset the stored state.
public final class StateStore {
    String version;
    boolean resetState;

    public final synchronized void setVersion(String version) {
        this.version = version;
    }

    public final synchronized void setResetState(boolean resetState) {
        this.resetState = resetState;
    }
}
