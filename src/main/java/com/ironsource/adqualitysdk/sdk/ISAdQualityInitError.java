/*
 * Names the reasons an init failure reports to ISAdQualityInitListener.adQualitySdkInitFailed.
 */
package com.ironsource.adqualitysdk.sdk;

public enum ISAdQualityInitError {
    EXCEPTION_ON_INIT,
    NO_NETWORK_CONNECTION,
    CONFIG_LOAD_TIMEOUT,
    CONNECTOR_LOAD_TIMEOUT,
    AD_NETWORK_SDK_REQUIRES_NEWER_AD_QUALITY_SDK
}
