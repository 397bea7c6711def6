package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.os.SystemClock;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The running session's facts added to an event: its id (one per process) and how long it has run. The keys they
 * go under are hidden like the package's other strings (declared here without a value).
 */
final class SessionInfoWriter {
    static String sessionTime;
    private static final String SESSION_ID = UUID.randomUUID().toString();
    private static final long SESSION_START = SystemClock.elapsedRealtime();

    static String getSessionId() {
        return SESSION_ID;
    }

    static void write(Context context, JSONObject json) throws JSONException {
        json.put(sessionTime, SystemClock.elapsedRealtime() - SESSION_START);
    }
}
