/*
 * Holds one HTTP reply: the body text, a StatusLine with code and message, and a caller-supplied
 * timestamp. toJson turns the body into a JSONObject.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class HttpResponse {
    private String body;
    private StatusLine status;
    private long   timestamp;

    public final String getBody() {
        return body;
    }

    public HttpResponse(String body, int statusCode, String message, long timestamp) {
        this.body      = body;
        this.timestamp = timestamp;
        this.status    = new StatusLine(statusCode, message);
    }

    /**
     * A null or empty body yields an empty JSONObject instead of a parse error. A non-empty body
     * that is not a JSON object throws JSONException.
     */
    public final JSONObject toJson() throws JSONException {
        if (!TextUtils.isEmpty(body)) {
            return new JSONObject(body);
        } else {
            return new JSONObject();
        }
    }

    public final StatusLine getStatus() {
        return status;
    }

    /**
     * Returns the value passed to the constructor; the caller chooses its unit.
     */
    public final long getTimestamp() {
        return this.timestamp;
    }

    public static final class StatusLine {
        private String message;
        private int code;

        public final int getCode() {
            return code;
        }

        public final String getMessage() {
            return message;
        }

        public StatusLine(int code, String message) {
            this.code    = code;
            this.message = message;
        }
    }
}
