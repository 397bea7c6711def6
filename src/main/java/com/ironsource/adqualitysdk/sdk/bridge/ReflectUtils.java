package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

/**
 * Reflection steps the scripts use: building objects and calling methods with a script's argument
 * list, and class tests.
 */
public final class ReflectUtils {
    public static Field[] concat(Field[] fieldArr, Field[] fieldArr2) {
        Field[] fieldArr3 = new Field[fieldArr.length + fieldArr2.length];
        System.arraycopy(fieldArr, 0, fieldArr3, 0, fieldArr.length);
        System.arraycopy(fieldArr2, 0, fieldArr3, fieldArr.length, fieldArr2.length);
        return fieldArr3;
    }

    // Whether the class's name starts with one of the given names
    public static boolean matchesClassName(Class cls, List<String> list) {
        if (list == null) {
            return false;
        }
        for (String str : list) {
            if (cls.getName().startsWith(str)) {
                return true;
            }
        }
        return false;
    }

    public static Object constructWithTypes(Class cls, List list, Class[] clsArr) throws Exception {
        Constructor constructor = cls.getDeclaredConstructor(clsArr);
        constructor.setAccessible(true);
        return constructor.newInstance(list.toArray());
    }

    public static Object construct(Class cls, List list) throws Exception {
        for (Constructor constructor : cls.getDeclaredConstructors()) {
            if (accepts(constructor.getParameterTypes(), list)) {
                constructor.setAccessible(true);
                return constructor.newInstance(list.toArray());
            }
        }
        throw new NoSuchMethodException(cls.getName() + list);
    }

    // Calls the first method of that name, on the object's class or its superclasses, that takes the arguments; null when none does or the call fails
    public static Object invoke(Object obj, String str, List list) {
        for (Class cls = obj.getClass(); cls != null; cls = cls.getSuperclass()) {
            for (Method method : cls.getDeclaredMethods()) {
                if (method.getName().equals(str) && accepts(method.getParameterTypes(), list)) {
                    try {
                        method.setAccessible(true);
                        return method.invoke(obj, list.toArray());
                    } catch (Exception e) {
                        return null;
                    }
                }
            }
        }
        return null;
    }

    private static boolean accepts(Class[] clsArr, List list) {
        if (clsArr.length != list.size()) {
            return false;
        }
        for (int i = 0; i < clsArr.length; i++) {
            Object obj = list.get(i);
            if (obj == null ? clsArr[i].isPrimitive() : !box(clsArr[i]).isInstance(obj)) {
                return false;
            }
        }
        return true;
    }

    private static Class box(Class cls) {
        if (!cls.isPrimitive()) {
            return cls;
        }
        if (cls == Integer.TYPE) {
            return Integer.class;
        }
        if (cls == Long.TYPE) {
            return Long.class;
        }
        if (cls == Boolean.TYPE) {
            return Boolean.class;
        }
        if (cls == Double.TYPE) {
            return Double.class;
        }
        if (cls == Float.TYPE) {
            return Float.class;
        }
        if (cls == Character.TYPE) {
            return Character.class;
        }
        if (cls == Byte.TYPE) {
            return Byte.class;
        }
        return cls == Short.TYPE ? Short.class : Void.class;
    }
}
