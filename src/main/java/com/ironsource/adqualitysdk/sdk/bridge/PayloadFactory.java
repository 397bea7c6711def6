package com.ironsource.adqualitysdk.sdk.bridge;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

// The SDK's HTTP calls: a GET of a url, a POST of a JSON payload, each answered as an HttpResponse.
final class PayloadFactory {
    /**
     * In milliseconds, applied to both the connect and the read timeout of every request.
     */
    private static final int TIMEOUT = 15000;

    /**
     * Lets IOException escape to the caller; the connection is still disconnected in finally after
     * read has consumed the body.
     */
    static HttpResponse fetch(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(TIMEOUT);
            connection.setReadTimeout(TIMEOUT);
            connection.setRequestMethod("GET");
            return read(connection);
        } finally {
            connection.disconnect();
        }
    }

    /**
     * Never throws IOException: it becomes an HttpResponse with a null body and code -1. The
     * payload is sent as its String.valueOf text, so a null payload sends the four characters
     * null.
     */
    static HttpResponse build(JSONObject payload, String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT);
            connection.setReadTimeout(TIMEOUT);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            OutputStream out = connection.getOutputStream();
            try {
                // The output stream is closed before read, so the request body is complete before
                // getResponseCode waits for the answer.
                out.write(String.valueOf(payload).getBytes("UTF-8"));
            } finally {
                out.close();
            }
            return read(connection);
        } catch (IOException e) {
            // The exception's text takes the place of the status message, and -1 marks that no
            // HTTP status was received.
            return new HttpResponse(null, -1, e.toString(), System.currentTimeMillis());
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    static String extract(HttpResponse response) {
        return response.getBody();
    }

    private static HttpResponse read(HttpURLConnection connection) throws IOException {
        int code = connection.getResponseCode();
        // Codes of 400 and up carry their body on the error stream, since getInputStream throws
        // for them; getErrorStream can return null, and then the body stays null.
        InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
        String body = null;
        if (in != null) {
            try {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int n;
                // Copies in 4096-byte chunks until read returns -1, so a body of any length is
                // read whole into memory.
                while ((n = in.read(buffer)) != -1) {
                    bytes.write(buffer, 0, n);
                }
                // The bytes are decoded as UTF-8 whatever charset the response declares.
                body = bytes.toString("UTF-8");
            } finally {
                in.close();
            }
        }
        // The timestamp is taken once the body has been read, not when the request was sent.
        return new HttpResponse(body, code, connection.getResponseMessage(), System.currentTimeMillis());
    }
}
