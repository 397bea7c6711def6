/*
 * Predicate deciding whether a FieldAccessor qualifies; MatcherConfig holds one and records its
 * class.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public interface ValueMatcher {
    boolean matches(FieldAccessor node);
}
