/*
 * Entry points that unpack positional script arguments and pass them to the reflective search
 * layer. invokeMethod and invokeList resolve a type, target and ClassMatchConfig from several
 * argument shapes and hand them to ReflectiveSearcher.readFieldOrDefault or readFieldValues.
 * invokeSingle and invokeMany wrap a SearchFilter in a graph or find-all filter and search from a
 * root object through the registry's searcher. invokeValue and invokeValues call those two and
 * unwrap each FieldAccessor to its value. invokeString looks up a string by type and name, by
 * target and name, or by target and a JSONArray.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public final class ScriptInvoker
  extends AbstractNode
{
  /**
   * Wraps the first argument, a List of values, and the second, an Integer limit, into
   * SearchFilter.Options.
   */
  public static SearchFilter.Options createDescriptor(List<Object> args)
  {
    List values = (List)AbstractNode.getArg(args, 0, List.class);
    int limit = ((Number)AbstractNode.getArg(args, 1, Integer.class)).intValue();
    return new SearchFilter.Options(values, limit);
  }
  
  public static Object invokeMethod(List<Object> args)
  {
    int size = args.size();
    Class type = null;
    ClassMatchConfig config;
    Object target;
    Object fallback;
    // Two arguments are (type or target, config). Three are (type, target, config), (type, config,
    // fallback) or (target, config, fallback). Four are (type, target, config, fallback). Any
    // other size leaves type, target, config and fallback all null.
    if (size != 2)
    {
      if (size != 3)
      {
        if (size != 4)
        {
          config = null;
          target = null;
          fallback = null;
        }
        else
        {
          type = (Class)AbstractNode.getArg(args, 0, Class.class);
          target = AbstractNode.getArg(args, 1, Object.class);
          config = (ClassMatchConfig)AbstractNode.getArg(args, 2, ClassMatchConfig.class);
          fallback = AbstractNode.getArg(args, 3, Object.class);
        }
      }
      else if ((args.get(0) instanceof Class))
      {
        // With three arguments led by a Class, a ClassMatchConfig in second place means the form
        // has no target. Otherwise the second argument is the target and the third is the config.
        type = (Class)AbstractNode.getArg(args, 0, Class.class);
        if (!(args.get(1) instanceof ClassMatchConfig))
        {
          target = AbstractNode.getArg(args, 1, Object.class);
          config = (ClassMatchConfig)AbstractNode.getArg(args, 2, ClassMatchConfig.class);
          fallback = null;
        }
        else
        {
          config = (ClassMatchConfig)AbstractNode.getArg(args, 1, ClassMatchConfig.class);
          fallback = AbstractNode.getArg(args, 2, Object.class);
          target = null;
        }
      }
      else
      {
        // Without a leading Class, the first argument is the target and its runtime class becomes
        // the type. A null target leaves the type null as well.
        target = AbstractNode.getArg(args, 0, Object.class);
        type = target != null ? target.getClass() : null;
        config = (ClassMatchConfig)AbstractNode.getArg(args, 1, ClassMatchConfig.class);
        fallback = AbstractNode.getArg(args, 2, Object.class);
      }
    }
    else
    {
      // A Class given as the first argument is always taken as the type, never as the target.
      if ((args.get(0) instanceof Class))
      {
        type = (Class)AbstractNode.getArg(args, 0, Class.class);
        target = null;
      }
      else
      {
        target = AbstractNode.getArg(args, 0, Object.class);
        if (target != null) {
          type = target.getClass();
        } else {
          type = null;
        }
      }
      config = (ClassMatchConfig)AbstractNode.getArg(args, 1, ClassMatchConfig.class);
      fallback = null;
    }
    ComponentRegistry.getInstance().getSearcher();
    return ReflectiveSearcher.readFieldOrDefault(type, target, config, fallback);
  }
  
  public static List<Object> invokeList(List<Object> args)
  {
    int size = args.size();
    Class type = null;
    ClassMatchConfig config;
    Object target = null;
    // Two or three arguments are accepted. With three, a ClassMatchConfig in second place is used
    // directly and the third argument is ignored; the third is also ignored when the first
    // argument is not a Class. Any other size leaves type, target and config null.
    if (size != 2)
    {
      if (size != 3)
      {
        config = null;
      }
      else if ((args.get(0) instanceof Class))
      {
        type = (Class)AbstractNode.getArg(args, 0, Class.class);
        if ((args.get(1) instanceof ClassMatchConfig))
        {
          config = (ClassMatchConfig)AbstractNode.getArg(args, 1, ClassMatchConfig.class);
        }
        else
        {
          target = AbstractNode.getArg(args, 1, Object.class);
          config = (ClassMatchConfig)AbstractNode.getArg(args, 2, ClassMatchConfig.class);
        }
      }
      else
      {
        target = AbstractNode.getArg(args, 0, Object.class);
        if (target != null) {
          type = target.getClass();
        }
        config = (ClassMatchConfig)AbstractNode.getArg(args, 1, ClassMatchConfig.class);
      }
    }
    else
    {
      if ((args.get(0) instanceof Class))
      {
        type = (Class)AbstractNode.getArg(args, 0, Class.class);
      }
      else
      {
        target = AbstractNode.getArg(args, 0, Object.class);
        if (target != null) {
          type = target.getClass();
        }
      }
      config = (ClassMatchConfig)AbstractNode.getArg(args, 1, ClassMatchConfig.class);
    }
    ComponentRegistry.getInstance().getSearcher();
    return ReflectiveSearcher.readFieldValues(type, target, config);
  }
  
  public final <T> FieldAccessor<T> invokeSingle(Environment environment, JsBridge bridge, List<Object> args)
  {
    Object root = AbstractNode.getArg(args, 0, Object.class);
    SearchFilter searchFilter = (SearchFilter)AbstractNode.getArg(args, 1, SearchFilter.class);
    // Arguments from index 2 on go into the GraphSearchFilter, which is built with the environment
    // and bridge and passed to the filter's buildMatcher. A null filter returns null without
    // searching.
    List<Object> extraArgs = argList(args, 2);
    if (searchFilter == null) {
      return null;
    }
    return ComponentRegistry.getInstance().getSearcher().searchGraph(root, searchFilter.buildMatcher(new GraphSearchFilter(searchFilter, environment, bridge, extraArgs)));
  }
  
  public final Object invokeValue(Environment environment, JsBridge bridge, List<Object> args)
  {
    FieldAccessor accessor = invokeSingle(environment, bridge, args);
    if (accessor != null) {
      // A null return covers both no match and a matched field whose value is null.
      return accessor.getValue();
    }
    return null;
  }
  
  public final List<FieldAccessor> invokeMany(Environment environment, JsBridge bridge, List<Object> args)
  {
    Object root = AbstractNode.getArg(args, 0, Object.class);
    SearchFilter searchFilter = (SearchFilter)AbstractNode.getArg(args, 1, SearchFilter.class);
    // Mirrors invokeSingle, but wraps the filter in a FindAllFilter and collects every match
    // through findAll. A null filter again gives null.
    List<Object> extraArgs = argList(args, 2);
    if (searchFilter == null) {
      return null;
    }
    return ComponentRegistry.getInstance().getSearcher().findAll(root, searchFilter.buildMatcher(new FindAllFilter(searchFilter, environment, bridge, extraArgs)));
  }
  
  public final List<Object> invokeValues(Environment environment, JsBridge bridge, List<Object> args)
  {
    // This never returns null. A null accessor list gives an empty list and null accessors are
    // skipped, while a null value from an existing accessor is still added.
    List<Object> values = new ArrayList<>();
    List<FieldAccessor> accessors = invokeMany(environment, bridge, args);
    if (accessors == null) {
      return values;
    }
    for (FieldAccessor accessor : accessors)
    {
      if (accessor != null) {
        values.add(accessor.getValue());
      }
    }
    return values;
  }
  
  public static String invokeString(List<Object> args)
  {
    // A leading Class selects a lookup by type and field name. Otherwise the first argument is the
    // target and the type of the second argument picks the lookup.
    if ((args.get(0) instanceof Class))
    {
      Class type = (Class)AbstractNode.getArg(args, 0, Class.class);
      String name = (String)AbstractNode.getArg(args, 1, String.class);
      return ComponentRegistry.getInstance().getSearcher().findStringFieldOf(type, name);
    }
    Object target = AbstractNode.getArg(args, 0, Object.class);
    // The second argument is read with args.get, so at least two arguments are required here. A
    // List is converted to a JSONArray so that both List and JSONArray reach findStringInArray,
    // and anything else is read as a field name.
    if ((args.get(1) instanceof List))
    {
      JSONArray path = new JSONArray((List)AbstractNode.getArg(args, 1, List.class));
      return ComponentRegistry.getInstance().getSearcher().findStringInArray(target, path);
    }
    if ((args.get(1) instanceof JSONArray))
    {
      JSONArray path = (JSONArray)AbstractNode.getArg(args, 1, JSONArray.class);
      return ComponentRegistry.getInstance().getSearcher().findStringInArray(target, path);
    }
    String name = (String)AbstractNode.getArg(args, 1, String.class);
    return ComponentRegistry.getInstance().getSearcher().findStringFieldIn(target, name);
  }
}
