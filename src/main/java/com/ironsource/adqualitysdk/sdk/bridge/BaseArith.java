package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * An ordering comparison: numbers by value, strings in their natural order, anything else fails.
 */
public abstract class BaseArith extends ComparisonOperator {
    public BaseArith(Element left, Element right, NamedValue namedValue) {
        super(left, right, namedValue);
    }

    @Override
    final boolean acceptsStrings(String left, String right) {
        return acceptsOrdering(left.compareTo(right));
    }

    @Override
    final boolean acceptsObjects(Object left, Object right) {
        return false;
    }
}
