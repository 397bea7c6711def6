/*
 * Declares one method, get, that hands back a value of type T.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public interface Supplier <T> {
    T get();
}
