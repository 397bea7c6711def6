package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Renders a 64-bit integer constant.
 */
public final class LongConstant extends Constant<Long> {

  public LongConstant(Long value, NamedValue sourceinfo) {
    super(value, sourceinfo);
  }

}
