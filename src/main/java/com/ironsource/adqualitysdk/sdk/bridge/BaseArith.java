package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * An ordering comparison: numbers by value, strings in their natural order, anything else fails.
 */
public abstract class BaseArith extends ComparisonOperator {
    public BaseArith(Element element, Element element2, NamedValue namedValue) {
        super(element, element2, namedValue);
    }

    @Override
    final boolean acceptsStrings(String str, String str2) {
        return acceptsOrdering(str.compareTo(str2));
    }

    @Override
    final boolean acceptsObjects(Object obj, Object obj2) {
        return false;
    }
}
