/*
 * Unpacks script arguments and passes field lookups to the app's reflection helper, which does the
 * actual searching. Each method picks a helper call from the runtime types of its first arguments,
 * so a class and an instance take different lookup paths.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ReflectionFunctions extends AbstractNode {
  /**
   * Argument 0 is the class and argument 1 is the match config.
   */
  public static Field findMatchingField(List<Object> args) {
    Class clazz = getArg(args, 0, Class.class);
    ClassMatchConfig matchConfig = getArg(args, 1, ClassMatchConfig.class);
    return App.getInstance().getReflectionHelper().findFieldMatching(clazz, matchConfig);
  }

  /**
   * If argument 0 is a Class, argument 1 picks the lookup: another Class searches by field type,
   * and anything else is treated as a match config. If argument 0 is an instance, its runtime
   * class is searched by type.
   */
  public static Field findField(List<Object> args) {
    if (args.get(0) instanceof Class) {
      Class clazz = getArg(args, 0, Class.class);
      if (args.get(1) instanceof Class) {
        Class fieldType = getArg(args, 1, Class.class);
        return App.getInstance().getReflectionHelper().findFieldOfType(clazz, fieldType);
      } else {
        ClassMatchConfig matchConfig = getArg(args, 1, ClassMatchConfig.class);
        return App.getInstance().getReflectionHelper().findFieldMatching(clazz, matchConfig);
      }
    } else {
      Object object = getArg(args, 0, Object.class);
      Class fieldType = getArg(args, 1, Class.class);
      return App.getInstance().getReflectionHelper().findFieldOfType(object.getClass(), fieldType);
    }
  }

  /**
   * A Class given with no second argument falls through to the empty list.
   */
  public static List<Field> getFields(List<Object> args) {
    if (args.get(0) instanceof Class) {
      if (args.size() > 1) {
        Class clazz = getArg(args, 0, Class.class);
        ClassMatchConfig matchConfig = getArg(args, 1, ClassMatchConfig.class);
        return App.getInstance().getReflectionHelper().findFieldsMatching(clazz, matchConfig);
      }
    } else {
      Object object = getArg(args, 0, Object.class);
      // The superclass flag defaults to false when argument 1 is absent.
      boolean isPrevSuperClass =
          args.size() > 1 && getArg(args, 1, Boolean.class);
      Field[] fields = App.getInstance().getReflectionHelper().collectFields(object.getClass(), isPrevSuperClass, -1, null);
      // The Arrays.asList result is fixed-size, while the fallback list can be modified.
      if (fields != null) {
        return Arrays.asList(fields);
      }
    }

    return new ArrayList<>();
  }

  public static Field getDeclaredField(List<Object> args) {
    Class clazz = getArg(args, 0, Class.class);
    String string = getArg(args, 1, String.class);
    return App.getInstance().getReflectionHelper().findFieldByName(clazz, string);
  }

  /**
   * Takes no arguments and returns whatever newMatchBuilder produces.
   */
  public static ClassMatchConfig.Builder getReflectionCache() {
    return App.getInstance().getReflectionHelper().newMatchBuilder();
  }
}
