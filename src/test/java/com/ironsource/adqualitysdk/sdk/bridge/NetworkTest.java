/*
 * Runs PayloadFactory against a local HTTP server on a loopback port. build posts a JSON body,
 * fetch issues a GET, and extract reads a fetched body. The server echoes enough of each request
 * to check method, body and path, and answers /missing with a 404. One test stops the server
 * before sending, to see the answer when no connection can be made.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class NetworkTest {
    private HttpServer server;
    private String base;

    @Before
    public void setUp() throws IOException {
        // Port 0 lets the system pick a free port; base is built from the port actually bound.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // answers a POST with its method and body, a GET of /missing with 404, any other GET with the path
        server.createContext("/", (HttpExchange exchange) -> {
            String body;
            int code = 200;
            // A POST is answered with "POST " plus its body, so the test can check both the method
            // and the JSON sent.
            if ("POST".equals(exchange.getRequestMethod())) {
                body = exchange.getRequestMethod() + " " + read(exchange.getRequestBody());
            } else if (exchange.getRequestURI().getPath().equals("/missing")) {
                code = 404;
                body = "no such path";
            } else {
                body = exchange.getRequestURI().getPath();
            }
            byte[] bytes = body.getBytes("UTF-8");
            // The header carries the exact byte length of the UTF-8 body, so the client reads a
            // fixed-length response.
            exchange.sendResponseHeaders(code, bytes.length);
            OutputStream out = exchange.getResponseBody();
            out.write(bytes);
            out.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void tearDown() {
        // Stops at once, with no grace period, so the port is freed for the next test's server.
        server.stop(0);
    }

    /**
     * Reads the stream to its end in 1024-byte chunks and decodes the whole as UTF-8.
     */
    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int n;
        while ((n = in.read(buffer)) != -1) {
            bytes.write(buffer, 0, n);
        }
        return bytes.toString("UTF-8");
    }

    @Test
    public void aReportIsPostedAsJsonAndTheAnswerComesBack() throws Exception {
        HttpResponse response = PayloadFactory.build(new JSONObject().put("events", 3), base + "/report");

        assertEquals(200, response.getStatus().getCode());
        // The JSONObject goes out as its compact text {"events":3}, echoed back after "POST ".
        assertEquals("POST {\"events\":3}", response.getBody());
    }

    @Test
    public void aFetchGivesTheBodyAndAnErrorStatusKeepsItsCodeAndBody() throws Exception {
        HttpResponse found = PayloadFactory.fetch(base + "/task");
        assertEquals(200, found.getStatus().getCode());
        // For a 200 answer, extract gives the body, which here is the request path.
        assertEquals("/task", PayloadFactory.extract(found));

        HttpResponse missing = PayloadFactory.fetch(base + "/missing");
        assertEquals(404, missing.getStatus().getCode());
        // A 404 keeps its code and the server's body, rather than becoming an exception.
        assertEquals("no such path", missing.getBody());
    }

    @Test
    public void aReportThatCannotBeSentIsAnsweredWithoutAStatus() throws Exception {
        // With the server stopped, the connection fails. The answer carries code -1 and a null
        // body instead of throwing.
        server.stop(0);
        HttpResponse response = PayloadFactory.build(new JSONObject(), base + "/report");

        assertEquals(-1, response.getStatus().getCode());
        assertNull(response.getBody());
    }
}
