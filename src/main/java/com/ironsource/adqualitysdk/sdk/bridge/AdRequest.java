package com.ironsource.adqualitysdk.sdk.bridge;

// What an ad network's loader gave back, with the scope its script runs in; a rejected load is prepared again.
final class AdRequest {
    private String name;
    private Environment environment;
    private int retries;

    AdRequest(String name, Environment environment) {
        this.name = name;
        this.environment = environment;
    }

    static String nameOf(AdRequest adRequest) {
        return adRequest.name;
    }

    final Environment getEnvironment() {
        return this.environment;
    }

    final synchronized void prepareRetry() {
        this.retries++;
    }
}
