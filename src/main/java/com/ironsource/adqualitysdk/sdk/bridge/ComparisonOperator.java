package com.ironsource.adqualitysdk.sdk.bridge;

import java.math.BigDecimal;

public abstract class ComparisonOperator extends BinaryNode {
    abstract boolean acceptsObjects(Object obj, Object obj2);

    abstract boolean acceptsOrdering(int i);

    abstract boolean acceptsStrings(String str, String str2);

    public ComparisonOperator(Element element, Element element2, NamedValue namedValue) {
        super(element, element2, namedValue);
    }

    @Override
    public final EvalResult render(Environment environment, JsBridge jsBridge) {
        Object object = getLeft().resolve(environment, jsBridge).getObject();
        Object object2 = getRight().resolve(environment, jsBridge).getObject();
        try {
            return new EvalResult(acceptsOrdering(new BigDecimal(object.toString()).compareTo(new BigDecimal(object2.toString()))));
        } catch (Exception e) {
            if ((object instanceof String) && (object2 instanceof String)) {
                return new EvalResult(acceptsStrings((String) object, (String) object2));
            }
            return new EvalResult(acceptsObjects(object, object2));
        }
    }
}
