/*
 * Adapts a SearchFilter to ValueMatcher: the scope, bridge and extra arguments captured at
 * construction are passed along with each accessor to the filter's own matches.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class GraphSearchFilter
  implements ValueMatcher
{
  private List args;
  private JsBridge caller;
  private Environment scope;
  private SearchFilter handler;
  
  GraphSearchFilter(SearchFilter searchFilter, Environment environment, JsBridge bridge, List extraArgs)
  {
    handler = searchFilter;
    scope = environment;
    caller = bridge;
    args = extraArgs;
  }
  
  @Override
  public final boolean matches(FieldAccessor accessor)
  {
    return handler.getFilter().matches(accessor, scope, caller, args);
  }
}
