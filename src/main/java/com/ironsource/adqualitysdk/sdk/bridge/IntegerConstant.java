/*
 * Binds Constant to Integer, inheriting its rendering, printing and equality.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Renders an integer.
 */
public final class IntegerConstant extends Constant<Integer> {

  public IntegerConstant(Integer value, NamedValue sourceinfo) {
    super(value, sourceinfo);
  }

}
