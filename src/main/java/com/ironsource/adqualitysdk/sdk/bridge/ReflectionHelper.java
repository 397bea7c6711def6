/*
 * Every lookup starts from collectFields, which joins a class's declared fields with those of its
 * superclasses. findFieldByName and findFieldOfType search the whole chain and return the first
 * hit. The config-driven methods filter through matches, which needs typeMatches, declaredIn and
 * flagsMatch to pass. Found fields are made accessible before they are returned. findFields and
 * findField pass straight through to findFieldsMatching and findFieldMatching.
 */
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
    public final Field[] collectFields(Class type, boolean inherited, int maxLevels, Class stopClass) {
        Field[] declaredFields = type.getDeclaredFields();
        int level = 0;
        // Subclass fields come first, then each superclass in turn. The walk stops at stopClass,
        // which is not included, after maxLevels superclasses, or at the top. A negative maxLevels
        // never equals the counter, so -1 means no limit, and maxLevels 1 adds only the direct
        // superclass. With inherited false, only the class's own fields are returned.
        for (Class superclass = type.getSuperclass(); inherited && superclass != null && superclass != stopClass && level != maxLevels; superclass = superclass.getSuperclass()) {
            declaredFields = ReflectUtils.concat(declaredFields, superclass.getDeclaredFields());
            level++;
        }
        return declaredFields;
    }

    public final Field findFieldByName(Class type, String name) {
        // Inherited fields are searched too, but subclass fields come first, so a subclass field
        // hides a superclass field with the same name.
        for (Field field : collectFields(type, true, -1, null)) {
            if (field.getName().equals(name)) {
                field.setAccessible(true);
                return field;
            }
        }
        return null;
    }

    public final Field findFieldOfType(Class type, Class fieldType) {
        for (Field field : collectFields(type, true, -1, null)) {
            // Any field whose type is fieldType or a subtype of it matches, and the first in
            // collectFields order wins.
            if (fieldType.isAssignableFrom(field.getType())) {
                field.setAccessible(true);
                return field;
            }
        }
        return null;
    }

    public final List<Field> findFieldsMatching(Class type, ClassMatchConfig config) {
        List<Field> fields = new ArrayList<>();
        // config.isEnabled decides whether superclass fields are searched as well.
        for (Field field : collectFields(type, config.isEnabled(), -1, null)) {
            // A limit of 0 or below means no cap; once the list holds limit fields, later matches
            // are skipped while the loop runs on.
            if (matches(field, config) && (config.getLimit() <= 0 || fields.size() < config.getLimit())) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    public final Field findFieldMatching(Class type, ClassMatchConfig config) {
        List<Field> fields = findFieldsMatching(type, config);
        // The count is taken after the limit cut, so with a limit of 1 strict mode never sees more
        // than one match.
        if (fields.isEmpty() || (config.isStrict() && fields.size() != 1)) {
            return null;
        }
        return fields.get(0);
    }

    public final List<Field> findFields(Class type, ClassMatchConfig config) {
        return findFieldsMatching(type, config);
    }

    public final Field findField(Class type, ClassMatchConfig config) {
        return findFieldMatching(type, config);
    }

    public final ClassMatchConfig.Builder newMatchBuilder() {
        return new ClassMatchConfig.Builder();
    }

    private static boolean matches(Field field, ClassMatchConfig config) {
        return typeMatches(field.getType(), config.getTargetClass(), config.getDepth())
                && declaredIn(field.getDeclaringClass(), config.getClasses())
                && flagsMatch(field.getModifiers(), config);
    }

    // The type, with its array dimensions taken off, is the target class or below it
    static boolean typeMatches(Class type, Class target, int depth) {
        // Strips array dimensions before comparing: int[][] becomes int with dimensions 2, so it
        // matches only depth 2, and a null target accepts any component type.
        int dimensions = 0;
        while (type.isArray()) {
            type = type.getComponentType();
            dimensions++;
        }
        return dimensions == depth && (target == null || target.isAssignableFrom(type));
    }

    static boolean declaredIn(Class type, List<Class> classes) {
        // An empty list accepts any declaring class; otherwise the class must be listed itself,
        // since a subclass does not count.
        return classes.isEmpty() || classes.contains(type);
    }

    // All required modifiers, and one of the enabled ones when any are given
    static boolean flagsMatch(int modifiers, BaseConfig config) {
        // Required PRIVATE|STATIC needs both bits, and enabled PUBLIC|PROTECTED needs either one;
        // an enabled value of 0 skips that test.
        return (modifiers & config.getRequiredFlags()) == config.getRequiredFlags()
                && (config.getEnabledFlags() == 0 || (modifiers & config.getEnabledFlags()) != 0);
    }
}
