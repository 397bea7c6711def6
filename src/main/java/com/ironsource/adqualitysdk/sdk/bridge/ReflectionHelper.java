package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Finds fields of a class: by name, by type, or by a ClassMatchConfig (the field's type and array
 * depth, its declaring classes, its modifier flags, inherited fields when enabled, a result limit,
 * and in strict mode a single match only).
 */
public final class ReflectionHelper {
    public final Field[] collectFields(Class cls, boolean z, int i, Class cls2) {
        Field[] declaredFields = cls.getDeclaredFields();
        int i2 = 0;
        for (Class superclass = cls.getSuperclass(); z && superclass != null && superclass != cls2 && i2 != i; superclass = superclass.getSuperclass()) {
            declaredFields = ReflectUtils.concat(declaredFields, superclass.getDeclaredFields());
            i2++;
        }
        return declaredFields;
    }

    public final Field findFieldByName(Class cls, String str) {
        for (Field field : collectFields(cls, true, -1, null)) {
            if (field.getName().equals(str)) {
                field.setAccessible(true);
                return field;
            }
        }
        return null;
    }

    public final Field findFieldOfType(Class cls, Class cls2) {
        for (Field field : collectFields(cls, true, -1, null)) {
            if (cls2.isAssignableFrom(field.getType())) {
                field.setAccessible(true);
                return field;
            }
        }
        return null;
    }

    public final List<Field> findFieldsMatching(Class cls, ClassMatchConfig classMatchConfig) {
        List<Field> arrayList = new ArrayList<>();
        for (Field field : collectFields(cls, classMatchConfig.isEnabled(), -1, null)) {
            if (matches(field, classMatchConfig) && (classMatchConfig.getLimit() <= 0 || arrayList.size() < classMatchConfig.getLimit())) {
                field.setAccessible(true);
                arrayList.add(field);
            }
        }
        return arrayList;
    }

    public final Field findFieldMatching(Class cls, ClassMatchConfig classMatchConfig) {
        List<Field> list = findFieldsMatching(cls, classMatchConfig);
        if (list.isEmpty() || (classMatchConfig.isStrict() && list.size() != 1)) {
            return null;
        }
        return list.get(0);
    }

    public final List<Field> findFields(Class cls, ClassMatchConfig classMatchConfig) {
        return findFieldsMatching(cls, classMatchConfig);
    }

    public final Field findField(Class cls, ClassMatchConfig classMatchConfig) {
        return findFieldMatching(cls, classMatchConfig);
    }

    public final ClassMatchConfig.Builder newMatchBuilder() {
        return new ClassMatchConfig.Builder();
    }

    private static boolean matches(Field field, ClassMatchConfig classMatchConfig) {
        return typeMatches(field.getType(), classMatchConfig.getTargetClass(), classMatchConfig.getDepth())
                && declaredIn(field.getDeclaringClass(), classMatchConfig.getClasses())
                && flagsMatch(field.getModifiers(), classMatchConfig);
    }

    // The type, with its array dimensions taken off, is the target class or below it
    static boolean typeMatches(Class cls, Class cls2, int i) {
        int i2 = 0;
        while (cls.isArray()) {
            cls = cls.getComponentType();
            i2++;
        }
        return i2 == i && (cls2 == null || cls2.isAssignableFrom(cls));
    }

    static boolean declaredIn(Class cls, List<Class> list) {
        return list.isEmpty() || list.contains(cls);
    }

    // All required modifiers, and one of the enabled ones when any are given
    static boolean flagsMatch(int i, BaseConfig baseConfig) {
        return (i & baseConfig.getRequiredFlags()) == baseConfig.getRequiredFlags()
                && (baseConfig.getEnabledFlags() == 0 || (i & baseConfig.getEnabledFlags()) != 0);
    }
}
