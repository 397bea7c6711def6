/*
 * Binds Constant to Double, inheriting its rendering, printing and equality.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Renders a double.
 */
public final class DoubleConstant extends Constant<Double> {

  public DoubleConstant(Double value, NamedValue sourceinfo) {
    super(value, sourceinfo);
  }

}
