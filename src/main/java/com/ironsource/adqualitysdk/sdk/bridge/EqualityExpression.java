/*
 * Supplies the ComparisonOperator hooks for this operator, and each hook answers true only when
 * its operands differ. That means a non-zero ordering delta, strings that are not equal, or
 * distinct object references. getOperator reads its text through a decodeString that follows
 * AddExpression's XOR scheme with this class's own mixKey, so the same input decodes differently
 * in the two classes.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.ViewConfiguration;

/**
 * Represents an inequality expression.
 */
public final class EqualityExpression extends ComparisonOperator {

  private static int stateCounter = 1;
  private static int lastState;
  private static long mixKey = -6664882134425523750L;

  public EqualityExpression(Element left, Element right, NamedValue sourceInfo) {
    super(left, right, sourceInfo);
  }

  @Override
  final boolean acceptsOrdering(int delta) {
    int i = lastState + 65;
    stateCounter = i % 128;
    if (i % 2 == 0) {
      Object obj = null;
      obj.hashCode();
    }
    // The sign of delta is ignored: -1 or 3 returns true, and only 0 returns false.
    if (delta != 0) {
      int i2 = lastState + 71;
      stateCounter = i2 % 128;
      if (i2 % 2 == 0) {
        Object obj2 = null;
        obj2.hashCode();
      }
      return true;
    }
    int i3 = lastState + 105;
    stateCounter = i3 % 128;
    if (i3 % 2 == 0) {
      Object obj3 = null;
      obj3.hashCode();
    }
    return false;
  }

  @Override
  final boolean acceptsStrings(String left, String right) {
    int i = stateCounter + 3;
    lastState = i % 128;
    // This compares content, so two separate String objects both holding "ab" give false.
    if (left.equals(right)) {
      return false;
    }
    int i2 = lastState + 69;
    stateCounter = i2 % 128;
    int i3 = lastState + 35;
    stateCounter = i3 % 128;
    if (i3 % 2 != 0) {
      return true;
    }
    int i4 = 5 / 0;
    return true;
  }

  @Override
  final boolean acceptsObjects(Object left, Object right) {
    int i = lastState + 53;
    stateCounter = i % 128;
    // This compares references, not equals, so two distinct objects with equal contents still
    // return true.
    if (left != right) {
      int i2 = stateCounter + 39;
      lastState = i2 % 128;
      int i3 = stateCounter + 101;
      lastState = i3 % 128;
      if (i3 % 2 != 0) {
        Object obj = null;
        obj.hashCode();
      }
      return true;
    }
    return false;
  }

  @Override
  public final String getOperator() {
    int i = lastState + 15;
    stateCounter = i % 128;
    String h = decodeString("", 47111 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern();
    int i2 = lastState + 49;
    stateCounter = i2 % 128;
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
        // The XorState lock guards the shared index and key while the loop runs. The char cast
        // keeps the low 16 bits of the XOR.
        decoded[XorState.index] = (char) (chars[XorState.index] ^ XorState.index * XorState.key ^ mixKey);
        XorState.index++;
      }
      result = new String(decoded);
    }
    return result;
  }

}
