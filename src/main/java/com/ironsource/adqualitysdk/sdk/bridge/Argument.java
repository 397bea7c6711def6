package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * A piece of parsed script input that a grammar rule hands to its callback.
 */
public interface Argument {
}
