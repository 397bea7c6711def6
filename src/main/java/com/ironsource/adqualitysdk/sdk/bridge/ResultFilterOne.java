package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class ResultFilterOne
  implements ValueMatcher
{
  private List args;
  private JsBridge caller;
  private Environment request;
  private SearchFilter handler;
  
  ResultFilterOne(SearchFilter searchFilter, Environment environment, JsBridge bridge, List extraArgs)
  {
    handler = searchFilter;
    request = environment;
    caller = bridge;
    args = extraArgs;
  }
  
  @Override
  public final boolean matches(FieldAccessor accessor)
  {
    return handler.getFilter().matches(accessor, request, caller, args);
  }
}
