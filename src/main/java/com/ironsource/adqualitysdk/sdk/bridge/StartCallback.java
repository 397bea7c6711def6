package com.ironsource.adqualitysdk.sdk.bridge;

// Hands what SdkStartTask loaded on to the start of the controller.
final class StartCallback {
    private final SdkStartTask owner;

    StartCallback(SdkStartTask owner) {
        this.owner = owner;
    }

    final void onResult(String result) {
        this.owner.registry.startController();
    }
}
