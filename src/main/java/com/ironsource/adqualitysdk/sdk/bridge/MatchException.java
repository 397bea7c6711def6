/*
 * Checked exception for matching failures, with an optional message.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class MatchException extends Exception {
    public MatchException() {
    }

    public MatchException(String msg) {
        super(msg);
    }
}
