/*
 * Carries the mutable state of one matching pass: the MatcherConfig it runs under, a
 * FieldFrameStack, and three hash sets that gather objects, values and FieldAccessor nodes as the
 * pass proceeds.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashSet;
import java.util.Set;

public final class MatchContext<T> {
    private MatcherConfig config;
    private Set<Object> objects;
    private FieldFrameStack index;
    /**
     * One-way flag: finish() sets it and nothing clears it, so a finished context stays finished.
     */
    private boolean done;
    private Set<FieldAccessor> nodes;
    private Set<T> values;

    public MatchContext(MatcherConfig config) {
        this.config = config;
        this.index = new FieldFrameStack();
        this.objects = new HashSet<Object>();
        this.values = new HashSet<T>();
        this.nodes = new HashSet<FieldAccessor>();
    }

    public final MatcherConfig getConfig() {
        return config;
    }

    public final FieldFrameStack getIndex() {
        return index;
    }

    public final Set<Object> getObjects() {
        return objects;
    }

    public final boolean isDone() {
        return done;
    }

    /**
     * Returns this so the call can end a chain or a return statement.
     */
    public final MatchContext finish() {
        done = true;
        return this;
    }

    /**
     * Duplicates collapse, since the HashSet relies on each value's equals and hashCode.
     */
    public final void addValue(T value) {
        values.add(value);
    }

    public final Set<T> getValues() {
        return values;
    }

    public final void addNode(FieldAccessor node) {
        nodes.add(node);
    }

    public final Set<FieldAccessor> getNodes() {
        return nodes;
    }
}
