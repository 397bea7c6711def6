/*
 * Names are appended in call order under the instance lock. A CLOSED callback or any status marks
 * the session finished, but later events are still appended after that.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;

// One ad network's session: what happened to it, in order.
public final class AdSessionLog {
    private final String id;
    private final List<String> events = new ArrayList<>();
    private boolean finished;

    public enum SessionCallback {
        ON_REQUEST,
        READY,
        CLOSED
    }

    AdSessionLog(String id) {
        this.id = id;
    }

    final synchronized void addCallback(SessionCallback callback) {
        this.events.add(callback.name());
        if (callback == SessionCallback.CLOSED) {
            this.finished = true;
        }
    }

    /**
     * Either status, ERROR or OUTDATED, finishes the session.
     */
    final synchronized void addListener(AdStatus.Status status) {
        this.events.add(status.name());
        this.finished = true;
    }

    final synchronized void onResult(RequestInfo result) {
        this.events.add(result.getName());
    }

    final synchronized boolean isFinished() {
        return this.finished;
    }

    // The session's events so far, in order.
    final synchronized String getValue() {
        // Events are joined with commas, so ON_REQUEST followed by READY gives "ON_REQUEST,READY".
        return String.join(",", this.events);
    }
}
