// Stand-in for the device-id server: a local server that hands out customer device ids and keeps them.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceIdServer implements Closeable {
    private static final String TYPE = "in.device_identification";

    private final HttpServer server;
    private final Map<String, String> deviceIds = new HashMap<>();
    private final Map<List<String>, String> userIds = new HashMap<>();

    /** Listens on 127.0.0.1 at the given port (0: any free port). */
    public DeviceIdServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/deviceid";
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        String answer;
        try (InputStream in = exchange.getRequestBody()) {
            answer = answer(new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8))).toString();
        } catch (JSONException e) {
            status = 400;
            answer = e.getMessage();
        }
        byte[] body = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private synchronized JSONObject answer(JSONObject request) throws JSONException {
        String desiredUid = request.optString("desiredUid").trim();
        List<String> tokens = new ArrayList<>();
        List<String> invalidTokens = new ArrayList<>();
        JSONArray array = request.optJSONArray("tokens");
        for (int i = 0; array != null && i < array.length(); i++) {
            String token = array.optString(i);
            tokens.add(token);
            if (token.trim().isEmpty()) {
                invalidTokens.add(token);
            }
        }

        String problem = desiredUid.isEmpty() ? "desiredUid is blank"
                : !TYPE.equals(request.optString("type")) ? "unknown type: " + request.optString("type")
                : tokens.isEmpty() ? "no tokens"
                : !invalidTokens.isEmpty() ? "blank tokens"
                : null;
        JSONObject response = new JSONObject();
        JSONObject idData = new JSONObject();
        if (problem != null) {
            response.put("rc", 1).put("message", problem);
            idData.put("invalidTokens", new JSONArray(invalidTokens));
        } else {
            response.put("rc", 0);
            idData.put("deviceUid", deviceIds.computeIfAbsent(desiredUid, id -> UUID.randomUUID().toString()));
            idData.put("userUid", userIds.computeIfAbsent(tokens, list -> UUID.randomUUID().toString()));
        }
        return response.put("idData", idData);
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
