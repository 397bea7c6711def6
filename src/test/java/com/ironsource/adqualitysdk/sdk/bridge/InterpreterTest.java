/*
 * Runs the script interpreter's nodes directly against a BlockScope and a JsBridge, without
 * parsing any source. Each test builds a tree of Step and Element nodes, calls handle or resolve
 * on it, and reads variables back from the scope. Together they pin down numeric widening from
 * Integer to Long to Double, string concatenation and comparison by value. Also covered are
 * short-circuit and, try/catch scoping, while loops, field reads, and the builder's answer to an
 * unknown call. The helpers at the bottom build constants, variable references and assignment
 * statements.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;

public class InterpreterTest {
    private BlockScope scope;
    private JsBridge bridge;

    @Before
    public void setUp() {
        // A fresh scope over Environment.getInstance() for each test, so variables set in one test
        // are not seen by another.
        scope = new BlockScope(Environment.getInstance());
        // The handler map is empty; none of these trees call out through the bridge.
        bridge = new JsBridge("test", scope, new HashMap<String, CallHandler>(), null, null, null, null, null);
    }

    // count = 0; total = 0; while (count < 4) { total = total + 7; count++; }
    // scaled = total * 3L; mixed = scaled - 2.5; big = mixed >= 100; result = {...}; picked = result["mixed"]
    @Test
    public void programGivesItsValues() {
        // LinkedHashMap keeps the built object's fields in the order "total", then "big".
        Map<String, Element> fields = new LinkedHashMap<>();
        fields.put("total", var("total"));
        fields.put("big", var("big"));
        new Block(Arrays.<Step>asList(
                let("count", integer(0)),
                let("total", integer(0)),
                new WhileLoop(new LessThan(var("count"), integer(4), null),
                        new Block(Arrays.<Step>asList(
                                let("total", new AddExpression(var("total"), integer(7), null)),
                                new ExpressionStatement(new IncrementOperator(var("count"), null))))),
                let("scaled", new MultiplyOperator(var("total"), new LongConstant(3L, null), null)),
                let("mixed", new SubtractOperator(var("scaled"), new DoubleConstant(2.5, null), null)),
                let("big", new GreaterOrEqual(var("mixed"), integer(100), null)),
                let("result", new ObjectNode(fields, null)),
                let("picked", new IndexAccess(new StringConstant("total", null), var("result"), null))))
                .handle(scope, bridge);

        // Trace: the loop adds 7 four times, giving total 28 and count 4. Then 28 * 3L widens to
        // Long 84, 84 - 2.5 gives Double 81.5, and 81.5 >= 100 is false. Indexing the object with
        // "total" reads back Integer 28.
        assertEquals(4, scope.get("count"));
        assertEquals(28, scope.get("total"));
        assertEquals(84L, scope.get("scaled"));
        assertEquals(81.5, scope.get("mixed"));
        assertEquals(false, scope.get("big"));
        assertEquals(false, ((JSONObject) scope.get("result")).opt("big"));
        assertEquals(28, scope.get("picked"));
    }

    @Test
    public void arithmeticWidensFromIntegerToLongToDouble() {
        // Integer with Integer stays Integer and Long with Integer gives Long. Anything with a
        // Double gives Double, as in 7 / 2.0 = 3.5.
        assertEquals(5, eval(new SubtractOperator(integer(7), integer(2), null)));
        assertEquals(42L, eval(new MultiplyOperator(new LongConstant(6L, null), integer(7), null)));
        assertEquals(3.5, eval(new Divide(integer(7), new DoubleConstant(2.0, null), null)));
        assertEquals(3, eval(new AddExpression(integer(1), integer(2), null)));
        assertEquals(5L, eval(new AddExpression(integer(1), new LongConstant(4L, null), null)));
        // A string on either side turns + into concatenation, keeping operand order: "a" + 1 is
        // "a1" and 1 + "a" is "1a".
        assertEquals("a1", eval(new AddExpression(new StringConstant("a", null), integer(1), null)));
        assertEquals("1a", eval(new AddExpression(integer(1), new StringConstant("a", null), null)));
    }

    @Test
    public void comparesNumbersByValueAndStringsByText() {
        // Numbers compare by value across types: Integer 1 equals Double 1.0, and Long 10 is
        // greater than 9.5.
        assertEquals(true, eval(new EqualityOperator(integer(1), new DoubleConstant(1.0, null), null)));
        assertEquals(true, eval(new GreaterThan(new LongConstant(10L, null), new DoubleConstant(9.5, null), null)));
        assertEquals(true, eval(new LessOrEqual(integer(3), integer(3), null)));
        assertEquals(false, eval(new LessThan(integer(3), integer(3), null)));
        assertEquals(true, eval(new EqualityOperator(new StringConstant("ab", null), new StringConstant("ab", null), null)));
        assertEquals(true, eval(new EqualityExpression(new StringConstant("ab", null), new StringConstant("b", null), null)));
        assertEquals(true, eval(new GreaterThan(new StringConstant("b", null), new StringConstant("a", null), null)));
        // Ordering a string against a number yields false instead of throwing.
        assertEquals(false, eval(new GreaterOrEqual(new StringConstant("a", null), integer(1), null)));
    }

    @Test
    public void andStopsAtTheFirstFalse() {
        scope.put("x", 1);
        // The false left side ends evaluation, so the increment never runs and x stays 1.
        assertEquals(false, eval(new LogicalAnd(new BooleanValue(false, null), new IncrementOperator(var("x"), null), null)));
        assertEquals(1, scope.get("x"));
        assertEquals(true, eval(new LogicalAnd(new BooleanValue(true, null), new BooleanValue(true, null), null)));
    }

    // caught = null; try { n = 7 / 0; } catch (e) { caught = e; }
    @Test
    public void catchBindsTheErrorInItsOwnScope() {
        // Defined beforehand, so the catch block's assignment writes this outer variable. By
        // contrast n, assigned only inside the try block, is undefined afterwards.
        scope.put("caught", null);
        EvalResult result = new TryCatch(
                new Block(Collections.<Step>singletonList(let("n", new Divide(integer(7), integer(0), null)))),
                new Block(Collections.<Step>singletonList(let("caught", var("e")))),
                var("e")).handle(scope, bridge);

        // Integer 7 / 0 throws ArithmeticException. It is bound to e, stored in caught and
        // returned as the statement's value, while e itself exists only inside the catch block.
        assertTrue(scope.get("caught") instanceof ArithmeticException);
        assertTrue(result.getValue() instanceof ArithmeticException);
        assertUndefined("e");
        assertUndefined("n");
    }

    // i = 5; while (i < 3) i++;  then  while (i < 8) i++;
    @Test
    public void whileRunsUntilItsConditionFails() {
        scope.put("i", 5);
        Step loop = new WhileLoop(new LessThan(var("i"), integer(3), null),
                new ExpressionStatement(new IncrementOperator(var("i"), null)));
        // The condition is false from the start (5 < 3), so the body never runs and the loop's
        // value is null.
        assertNull(loop.handle(scope, bridge).getValue());
        assertEquals(5, scope.get("i"));

        new WhileLoop(new LessThan(var("i"), integer(8), null),
                new ExpressionStatement(new IncrementOperator(var("i"), null))).handle(scope, bridge);
        // The second loop counts 5, 6, 7, 8 and stops when 8 < 8 fails.
        assertEquals(8, scope.get("i"));
    }

    /**
     * A private field with no accessor shows that FieldAccessNode reads fields whatever their
     * access.
     */
    private static final class Holder {
        private final String secret = "kept";
    }

    @Test
    public void fieldAccessReadsAPrivateFieldOfAPlainObject() {
        scope.put("holder", new Holder());
        assertEquals("kept", eval(new FieldAccessNode(var("holder"), "secret", null)));
        // An unknown field name gives null, not an error.
        assertNull(eval(new FieldAccessNode(var("holder"), "missing", null)));
    }

    /**
     * The timeout fails the test if invoke hangs on an unknown name instead of returning.
     */
    @Test(timeout = 5000)
    public void builderAnswersNullToAnUnknownCall() {
        assertNull(TimeFunctions.newBuilder().invoke("unknown", Collections.emptyList(), null));
    }

    /**
     * Resolves the expression in this test's scope and bridge and unwraps the value.
     */
    private Object eval(Element element) {
        return element.resolve(scope, bridge).getValue();
    }

    /**
     * Passes only if reading the name throws IllegalArgumentException, which is how the scope
     * reports an undefined variable.
     */
    private void assertUndefined(String name) {
        try {
            scope.get(name);
            fail(name + " is defined");
        } catch (IllegalArgumentException expected) {
        }
    }

    private static IntegerConstant integer(int value) {
        return new IntegerConstant(value, null);
    }

    private static VariableRef var(String name) {
        return new VariableRef(name, null);
    }

    /**
     * Wraps an assignment as a statement, the Step form that a script line "name = value;" takes.
     */
    private static Step let(String name, Element value) {
        return new ExpressionStatement(new Assignment(var(name), value, null));
    }
}
