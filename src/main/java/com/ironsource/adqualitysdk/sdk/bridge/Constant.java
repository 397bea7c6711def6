/*
 * Holds one value of any type and wraps it in a new EvalResult on each render. Equality and
 * hashing follow the value and the exact runtime class.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Represents a constant value such as an integer, long, double or string.
 */
public class Constant<T> extends Element {

  private T value;

  public Constant(T value, NamedValue sourceInfo) {
    super(sourceInfo);
    this.value = value;
  }

  @Override
  public final EvalResult render(Environment root, JsBridge jsBridge) {
    return new EvalResult(value);
  }

  @Override
  public String toString() {
    return value + "";
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (obj == null || getClass() != obj.getClass()) {
      return false;
    } else {
      Constant other = (Constant) obj;
      if (value != null) {
        return value.equals(other.value);
      } else {
        return other.value == null;
      }
    }
  }

  @Override
  public int hashCode() {
    return value != null ? value.hashCode() : 0;
  }

}
