// Stand-in for the web-traffic tracker's analytics endpoint: a local server that takes each event and prints it.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public final class AnalyticsEndpoint implements Closeable {
    private final HttpServer server;
    private final BlockingQueue<JSONObject> events = new LinkedBlockingQueue<>();

    /** Listens on 127.0.0.1 at the given port (0: any free port). */
    public AnalyticsEndpoint(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/events";
    }

    /** The next event received, or null when none came within the time given. */
    public JSONObject take(long timeoutMillis) throws InterruptedException {
        return events.poll(timeoutMillis, TimeUnit.MILLISECONDS);
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 400;
        try (InputStream in = exchange.getRequestBody()) {
            JSONObject event = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            if ("POST".equals(exchange.getRequestMethod()) && event.has("url") && event.optJSONObject("data") != null) {
                System.out.println("analytics event for " + event.getString("url") + ": " + event.getJSONObject("data"));
                events.add(event);
                status = 204;
            }
        } catch (JSONException e) {
            System.out.println("analytics endpoint: bad event: " + e.getMessage());
        }
        exchange.sendResponseHeaders(status, -1);
        exchange.close();
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
