/*
 * Holds two int readings with a start and end time; the fields are set only by the four-argument
 * constructor and have no setters, so a snapshot never changes once built.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class CounterSnapshot {
    private int first;
    private int second;
    private long startTime;
    private long endTime;

    /**
     * Leaves both readings and both times at zero.
     */
    public CounterSnapshot() {
    }

    public CounterSnapshot(int startValue, int endValue, long startTime, long endTime) {
        this.first = startValue;
        this.second = endValue;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public final int getFirst() {
        return this.first;
    }

    public final int getSecond() {
        return this.second;
    }

    public final long getStartTime() {
        return this.startTime;
    }

    public final long getEndTime() {
        return this.endTime;
    }
}
