/*
 * Matches nodes whose current value is a String; a null value never matches.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class StringValueMatcher implements ValueMatcher {
    @Override
    public final boolean matches(FieldAccessor node) {
        return node.getValue() instanceof String;
    }
}
