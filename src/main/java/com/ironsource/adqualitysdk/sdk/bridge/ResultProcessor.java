package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/**
 * Turns the pieces a grammar rule matched into a node, and reports what it cannot accept.
 */
public abstract class ResultProcessor {
    public abstract Element evaluate(List<Argument> args);

    abstract void reportError(String message);

    static void sendError(ResultProcessor processor, String message) {
        processor.reportError(message);
    }

    interface ResultCallback {
        Object apply(List args);
    }
}
