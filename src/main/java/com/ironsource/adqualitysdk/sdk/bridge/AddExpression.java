/*
 * Adds two resolved operands. The left operand is resolved first, then the right, both with the
 * same Environment and JsBridge. Their asString values decide between concatenation and numeric
 * addition. On the numeric path Double outranks Long, and Long outranks int. getOperator gets its
 * text through decodeString.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

/**
 * Runtime expression for adding two elements. The values are concatenated when either of them is a
 * string, otherwise they are added as numbers.
 */
public final class AddExpression extends BinaryNode {

  private static int stateCounter = 1;
  private static int lastState;
  private static long mixKey = 6901431663622720004L;

  public AddExpression(Element left, Element right, NamedValue sourceInfo) {
    super(left, right, sourceInfo);
  }

  @Override
  public final EvalResult render(Environment root, JsBridge jsBridge) {
    int i = stateCounter + 95;
    lastState = i % 128;
    EvalResult leftResult = getLeft().resolve(root, jsBridge);
    EvalResult rightResult = getRight().resolve(root, jsBridge);
    // A null from asString fails instanceof, so that side counts as non-string.
    boolean leftIsString = leftResult.asString() instanceof String;
    if (i % 2 != 0) {
      Object obj = null;
      obj.hashCode();
    }
    if (!leftIsString && !(rightResult.asString() instanceof String)) {
      Number leftNumber = leftResult.getNumber();
      Number rightNumber = rightResult.getNumber();
      // A Double on either side widens both sides, so 1 + 2.5 gives 3.5.
      if ((leftNumber instanceof Double) || (rightNumber instanceof Double)) {
        EvalResult evalResult = new EvalResult(leftNumber.doubleValue() + rightNumber.doubleValue());
        int i2 = stateCounter + 107;
        lastState = i2 % 128;
        return evalResult;
      }
      // Integer 2 plus Long 3 skips this branch and gives Long 5. Int sums wrap, so
      // Integer.MAX_VALUE + 1 gives Integer.MIN_VALUE.
      if (!(leftNumber instanceof Long)) {
        int i2 = stateCounter + 99;
        lastState = i2 % 128;
        if (!(rightNumber instanceof Long)) {
          return new EvalResult(leftNumber.intValue() + rightNumber.intValue());
        }
      }
      return new EvalResult(leftNumber.longValue() + rightNumber.longValue());
    }
    // Here "a" + 1 gives "a1", with each side's asString text appended in order.
    return new EvalResult(new StringBuilder().append(leftResult.asString()).append(rightResult.asString()).toString());
  }

  @Override
  public final String getOperator() {
    int i = stateCounter + 33;
    lastState = i % 128;
    String h = decodeString("", TextUtils.lastIndexOf("", '0', 0) + 3624).intern();
    int i2 = lastState + 51;
    stateCounter = i2 % 128;
    if (i2 % 2 == 0) {
      Object obj = null;
      obj.hashCode();
    }
    return h;
  }

  private static String decodeString(String encoded, int key) {
    char[] chars = encoded != null ? encoded.toCharArray() : null;
    String result;
    synchronized (XorState.lock) {
      XorState.key = key;
      char[] decoded = new char[chars.length];
      XorState.index = 0;
      while (XorState.index < chars.length) {
        // Index times key binds before the XOR, and the char cast keeps the low 16 bits. The
        // XorState lock stops other decoders from moving the shared index during the loop.
        decoded[XorState.index] = (char) (chars[XorState.index] ^ XorState.index * XorState.key ^ mixKey);
        XorState.index++;
      }
      result = new String(decoded);
    }
    return result;
  }

}
