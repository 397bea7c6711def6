package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ReflectionFunctions extends AbstractNode {
  public static Field findMatchingField(List<Object> anything) {
    Class clazz = (Class) getArg(anything, 0, Class.class);
    ClassMatchConfig matchConfig = (ClassMatchConfig) getArg(anything, 1, ClassMatchConfig.class);
    return App.getInstance().getReflectionHelper().findFieldMatching(clazz, matchConfig);
  }

  public static Field findField(List<Object> anything) {
    if (anything.get(0) instanceof Class) {
      Class clazz = (Class) getArg(anything, 0, Class.class);
      if (anything.get(1) instanceof Class) {
        Class clazz2 = (Class) getArg(anything, 1, Class.class);
        return App.getInstance().getReflectionHelper().findFieldOfType(clazz, clazz2);
      } else {
        ClassMatchConfig matchConfig = (ClassMatchConfig) getArg(anything, 1, ClassMatchConfig.class);
        return App.getInstance().getReflectionHelper().findFieldMatching(clazz, matchConfig);
      }
    } else {
      Object object = getArg(anything, 0, Object.class);
      Class clazz2 = (Class) getArg(anything, 1, Class.class);
      return App.getInstance().getReflectionHelper().findFieldOfType(object.getClass(), clazz2);
    }
  }

  public static List<Field> getFields(List<Object> anything) {
    if (anything.get(0) instanceof Class) {
      if (anything.size() > 1) {
        Class clazz = (Class) getArg(anything, 0, Class.class);
        ClassMatchConfig matchConfig = (ClassMatchConfig) getArg(anything, 1, ClassMatchConfig.class);
        return App.getInstance().getReflectionHelper().findFieldsMatching(clazz, matchConfig);
      }
    } else {
      Object object = getArg(anything, 0, Object.class);
      boolean isPrevSuperClass =
          anything.size() > 1 && (Boolean) getArg(anything, 1, Boolean.class);
      Field[] fields = App.getInstance().getReflectionHelper().collectFields(object.getClass(), isPrevSuperClass, -1, null);
      if (fields != null) {
        return Arrays.asList(fields);
      }
    }

    return new ArrayList<>();
  }

  public static Field getDeclaredField(List<Object> anything) {
    Class clazz = (Class) getArg(anything, 0, Class.class);
    String string = (String) getArg(anything, 1, String.class);
    return App.getInstance().getReflectionHelper().findFieldByName(clazz, string);
  }

  public static ClassMatchConfig.Builder getReflectionCache() {
    return App.getInstance().getReflectionHelper().newMatchBuilder();
  }
}
