/*
 * Decides whether a reflected field matches. An optional type check runs first, using one of three
 * strategies, and an optional script CallHandler predicate runs second. A type mismatch rejects
 * the field before the handler runs, and a matcher with neither part set accepts every field. The
 * Builder sets each part; a later type call replaces an earlier one, and build hands back the same
 * instance it was mutating.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;

public final class InvocationMatcher {

    private CallHandler handler;
    private TypeMatcher typeMatcher;

    public final boolean matches(FieldAccessor field, Environment environment, JsBridge bridge, List<Object> args) {
        if (typeMatcher != null && !typeMatcher.matches(field)) {
            return false;
        } else if (handler != null) {
            // The list is copied so the caller's arguments are not changed, and the field itself
            // becomes argument 0 for the predicate.
            List<Object> argsWithThis = new ArrayList<>(args);
            argsWithThis.add(0, field);
            return handler.handle(environment, bridge, argsWithThis).asBoolean();
        } else {
            return true;
        }
    }

    static abstract class TypeMatcher {

        private Class<?> type;

        TypeMatcher(Class<?> type) {
            this.type = type;
        }

        final Class<?> getType() {
            return type;
        }
        abstract boolean matches(FieldAccessor field);
    }

    static final class InstanceOfMatcher extends TypeMatcher {
        InstanceOfMatcher(Class<?> type) {
            super(type);
        }

        @Override final boolean matches(FieldAccessor field) {
            // Tests the runtime value rather than the declared type, so subclasses match and a
            // null value never matches.
            return getType().isInstance(field.getValue());
        }
    }

    static final class ExactTypeMatcher extends TypeMatcher {
        ExactTypeMatcher(Class<?> type) {
            super(type);
        }

        /**
         * Compares the declared field type exactly and ignores the current value: a field declared
         * Integer does not match Number.
         */
        @Override public final boolean matches(FieldAccessor field) { return
                getType().equals(field.getField().getType()); }
    }

    static final class AssignableMatcher extends TypeMatcher {
        AssignableMatcher(Class<?> type) {
            super(type);
        }

        /**
         * Matches when the declared field type is the given type or a subtype. For example, Number
         * matches a field declared Integer, but not one declared int.
         */
        @Override public final boolean matches(FieldAccessor field) { return
                getType().isAssignableFrom(field.getField().getType()); }
    }

    public static final class Builder {
        /**
         * A single instance is created per builder and build returns it without copying, so
         * builder calls made after build still change the returned matcher.
         */
        private InvocationMatcher matcher = new InvocationMatcher();

        public final Builder assignableFrom(Class<?> type) {
            matcher.typeMatcher = new AssignableMatcher(type);
            return this;
        }

        public final Builder exactType(Class<?> type) {
            matcher.typeMatcher = new ExactTypeMatcher(type);
            return this;
        }

        public final Builder instanceOf(Class<?> type) {
            matcher.typeMatcher = new InstanceOfMatcher(type);
            return this;
        }

        public final Builder handler(CallHandler value) {
            matcher.handler = value;
            return this;
        }

        public final InvocationMatcher build() {
            return matcher;
        }
    }
}
