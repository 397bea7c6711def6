/*
 * Base for binary comparison nodes. They first try a numeric comparison, then fall back to a
 * string or object comparison through three hooks that each subclass supplies.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.math.BigDecimal;

public abstract class ComparisonOperator extends BinaryNode {
    abstract boolean acceptsObjects(Object left, Object right);

    abstract boolean acceptsOrdering(int comparison);

    abstract boolean acceptsStrings(String left, String right);

    public ComparisonOperator(Element left, Element right, NamedValue namedValue) {
        super(left, right, namedValue);
    }

    @Override
    public final EvalResult render(Environment environment, JsBridge jsBridge) {
        Object left = getLeft().resolve(environment, jsBridge).getObject();
        Object right = getRight().resolve(environment, jsBridge).getObject();
        try {
            // Both operands are converted with toString and parsed into BigDecimal, so 2 and "2.0"
            // compare as equal (compareTo gives 0). A non-numeric text or a null operand throws
            // here and goes to the fallback.
            return new EvalResult(acceptsOrdering(new BigDecimal(left.toString()).compareTo(new BigDecimal(right.toString()))));
        } catch (Exception e) {
            // Two strings that are not both numeric go to acceptsStrings. Any other mix, including
            // a null operand, goes to acceptsObjects.
            if ((left instanceof String) && (right instanceof String)) {
                return new EvalResult(acceptsStrings((String) left, (String) right));
            }
            return new EvalResult(acceptsObjects(left, right));
        }
    }
}
