/*
 * Builds the script shown in the class comment as a tree of bridge nodes and runs it once in a
 * BlockScope over the Environment singleton. It then reads each variable back from that scope and
 * prints its value and runtime class. program() assembles the tree. var() and let() are shorthands
 * that each make new nodes, so no node object appears twice in the tree.
 */
package example;

import com.ironsource.adqualitysdk.sdk.bridge.AddExpression;
import com.ironsource.adqualitysdk.sdk.bridge.CallHandler;
import com.ironsource.adqualitysdk.sdk.bridge.Assignment;
import com.ironsource.adqualitysdk.sdk.bridge.Block;
import com.ironsource.adqualitysdk.sdk.bridge.BlockScope;
import com.ironsource.adqualitysdk.sdk.bridge.Divide;
import com.ironsource.adqualitysdk.sdk.bridge.DoubleConstant;
import com.ironsource.adqualitysdk.sdk.bridge.Element;
import com.ironsource.adqualitysdk.sdk.bridge.Environment;
import com.ironsource.adqualitysdk.sdk.bridge.GreaterOrEqual;
import com.ironsource.adqualitysdk.sdk.bridge.IncrementOperator;
import com.ironsource.adqualitysdk.sdk.bridge.IntegerConstant;
import com.ironsource.adqualitysdk.sdk.bridge.JsBridge;
import com.ironsource.adqualitysdk.sdk.bridge.IndexAccess;
import com.ironsource.adqualitysdk.sdk.bridge.LongConstant;
import com.ironsource.adqualitysdk.sdk.bridge.MultiplyOperator;
import com.ironsource.adqualitysdk.sdk.bridge.ObjectNode;
import com.ironsource.adqualitysdk.sdk.bridge.WhileLoop;
import com.ironsource.adqualitysdk.sdk.bridge.Step;
import com.ironsource.adqualitysdk.sdk.bridge.StringConstant;
import com.ironsource.adqualitysdk.sdk.bridge.SubtractOperator;
import com.ironsource.adqualitysdk.sdk.bridge.LessThan;
import com.ironsource.adqualitysdk.sdk.bridge.VariableRef;
import com.ironsource.adqualitysdk.sdk.bridge.ExpressionStatement;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds a small script from the interpreter's nodes and runs it in a scope:
 *
 *   count = 0; total = 0;
 *   while (count < n) { total = total + a; count++; }
 *   scaled = total * b; mixed = scaled - c; half = mixed / 2; big = mixed >= 100;
 *   result = {"total": total, "scaled": scaled, "mixed": mixed, "big": big}; picked = result["mixed"];
 *
 * Arguments: a (int), b (long), c (double), n (loop count), e.g. "7 3 2.5 4".
 */
public final class ScriptProgram {
    /**
     * Arguments are parsed in the order a, b, c, n. Fewer than four arguments, or a malformed
     * number, stops main with an exception before the script runs.
     */
    public static void main(String[] args) {
        int a = Integer.parseInt(args[0]);
        long b = Long.parseLong(args[1]);
        double c = Double.parseDouble(args[2]);
        int n = Integer.parseInt(args[3]);

        BlockScope scope = new BlockScope(Environment.getInstance());
        // The bridge gets an empty handler map and nulls for the remaining parameters, and
        // handle() below receives it together with the scope.
        JsBridge bridge = new JsBridge("example", scope, new HashMap<String, CallHandler>(), null, null, null, null, null);
        program(a, b, c, n).handle(scope, bridge);

        // A variable the script never set prints as null. The printed class name shows which
        // numeric type each operation produced.
        for (String name : Arrays.asList("count", "total", "scaled", "mixed", "half", "big", "result", "picked")) {
            Object value = scope.get(name);
            System.out.println(name + " = " + value + " (" + (value == null ? "null" : value.getClass().getSimpleName()) + ")");
        }
    }

    /**
     * Read as the script above, the arguments 7 3 2.5 4 loop four times: total is 28, scaled 84,
     * mixed 81.5, half 40.75 and big false. With n at 0 or below the loop body never runs and
     * total stays 0.
     */
    static Step program(int a, long b, double c, int n) {
        // Insertion order keeps the fields of result as total, scaled, mixed, big. The fields hold
        // variable references, so result takes the values those variables have when its assignment
        // runs, after big is set.
        Map<String, Element> fields = new LinkedHashMap<>();
        fields.put("total", var("total"));
        fields.put("scaled", var("scaled"));
        fields.put("mixed", var("mixed"));
        fields.put("big", var("big"));
        return new Block(Arrays.<Step>asList(
                let("count", new IntegerConstant(0, null)),
                let("total", new IntegerConstant(0, null)),
                new WhileLoop(new LessThan(var("count"), new IntegerConstant(n, null), null),
                        new Block(Arrays.<Step>asList(
                                let("total", new AddExpression(var("total"), new IntegerConstant(a, null), null)),
                                new ExpressionStatement(new IncrementOperator(var("count"), null))))),
                let("scaled", new MultiplyOperator(var("total"), new LongConstant(b, null), null)),
                let("mixed", new SubtractOperator(var("scaled"), new DoubleConstant(c, null), null)),
                let("half", new Divide(var("mixed"), new IntegerConstant(2, null), null)),
                let("big", new GreaterOrEqual(var("mixed"), new IntegerConstant(100, null), null)),
                let("result", new ObjectNode(fields, null)),
                let("picked", new IndexAccess(new StringConstant("mixed", null), var("result"), null))));
    }

    /**
     * A new VariableRef on each call, so every use of a name in the tree is its own node.
     */
    private static VariableRef var(String name) {
        return new VariableRef(name, null);
    }

    /**
     * Wraps the assignment in an ExpressionStatement because a Block holds Steps, not bare
     * expressions.
     */
    private static Step let(String name, Element value) {
        return new ExpressionStatement(new Assignment(var(name), value, null));
    }
}
