package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * An object a script creates to keep as its own state.
 */
public final class ResourceState {
}
