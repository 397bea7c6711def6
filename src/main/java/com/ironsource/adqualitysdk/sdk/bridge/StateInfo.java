package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * A session or page state, given by its code.
 */
public final class StateInfo {
    private int code;

    private StateInfo(int i) {
        this.code = i;
    }

    public static StateInfo toState(int i) {
        return new StateInfo(i);
    }

    public final Object toJson() {
        return Integer.valueOf(this.code);
    }
}
