/*
 * Keeps one AdSessionLog per id in a map that the session task classes read and modify when they
 * run. Once SessionClearTask has run, the map is null and getSessionValue returns null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class AdSessionManager {

    /**
     * Package-visible so the tasks can reach it, and it may become null, which is why readers
     * check for null first.
     */
    Map<String, AdSessionLog> sessions = new HashMap<>();

    public interface Callback extends JsonEntryWriter {
    }

    public AdSessionManager() {
        new Handler(Looper.getMainLooper());
    }

    /**
     * An existing entry for the same id is replaced by a fresh log.
     */
    final void addSession(String sessionId) {
        sessions.put(sessionId, new AdSessionLog(sessionId));
    }

    /**
     * Returns true only when no stored session reports isFinished, including when there are none.
     */
    public final synchronized boolean finished() {
        ArrayList sessionList = new ArrayList(sessions.values());
        int size = sessionList.size();
        for (int i = 0; i < size; i++) {
            if (((AdSessionLog) sessionList.get(i)).isFinished()) {
                return false;
            }
        }
        return true;
    }

    final String getSessionValue(String adId) {
        AdSessionLog session = sessions != null ? sessions.get(adId) : null;
        if (session != null) {
            return session.getValue();
        }
        return null;
    }

}
