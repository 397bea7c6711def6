package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/**
 * Turns the pieces a grammar rule matched into a node, and reports what it cannot accept.
 */
public abstract class ResultProcessor {
    public abstract Element evaluate(List<Argument> list);

    abstract void reportError(String str);

    static void access$30000(ResultProcessor resultProcessor, String str) {
        resultProcessor.reportError(str);
    }

    interface ResultCallback {
        Object apply(List list);
    }
}
