package com.ironsource.adqualitysdk.sdk.bridge;

// What SdkInitTask hands to AdQualityManager: the task and the platform it runs on.
final class InitCallback {
    final SdkInitTask owner;
    final String platform;

    InitCallback(SdkInitTask owner, String platform) {
        this.owner = owner;
        this.platform = platform;
    }
}
