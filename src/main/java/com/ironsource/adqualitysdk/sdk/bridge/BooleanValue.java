/*
 * Holds a Boolean as a Constant, tagged with its NamedValue.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class BooleanValue extends Constant<Boolean> {
    public BooleanValue(Boolean bool, NamedValue namedValue) {
        super(bool, namedValue);
    }
}
