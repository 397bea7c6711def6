package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The response a script module runs for: its body.
 */
public final class ResponseInfo {
    private String body;

    public ResponseInfo(String body) {
        this.body = body;
    }

    public final String getBody() {
        return this.body;
    }
}
