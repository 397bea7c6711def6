/*
 * Contract an SDK descriptor implements so that callers can read its class, identifying strings,
 * credentials and settings adapter.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public interface SdkInfo{
    Class getSdkClass();
    SdkIntegration.Credentials getCredentials();
    String getAppId();
    String getLibraryName();
    BaseAdapter getSettings();
}
