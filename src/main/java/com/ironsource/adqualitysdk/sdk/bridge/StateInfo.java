package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * A session or page state, given by its code.
 */
public final class StateInfo {
    private int code;

    private StateInfo(int code) {
        this.code = code;
    }

    public static StateInfo toState(int code) {
        return new StateInfo(code);
    }

    public final Object toJson() {
        return Integer.valueOf(this.code);
    }
}
