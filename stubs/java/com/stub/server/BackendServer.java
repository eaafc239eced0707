package com.stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Stands in for the app's backend servers (the API behind EnvConfig.getServerAddress(), which the
 * Retrofit services and the OkHttp helper call): an HTTP server on 127.0.0.1 over an in-memory
 * Store seeded from stubs/seed.json. It serves only endpoints the app calls, in the reply shape
 * the app reads ({"code":0,"msg":..,"data":..}); each screen area's endpoints are a RouteArea
 * class, listed in Routes.
 */
public final class BackendServer {

    static final Logger LOG = Logger.getLogger(BackendServer.class.getName());
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer http;
    private final Store store;
    private final Router router = new Router();

    private BackendServer(int port) throws IOException {
        store = Store.seeded();
        for (RouteArea area : Routes.areas()) {
            area.register(router);
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
    }

    /** Starts a server on the port (0 = any free one) of 127.0.0.1. */
    public static BackendServer start(int port) {
        try {
            BackendServer server = new BackendServer(port);
            server.http.start();
            LOG.info("backend stand-in on http://127.0.0.1:" + server.getPort());
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void stop() {
        http.stop(0);
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** What the server holds, for tests to check what a screen stored. */
    public Store getStore() {
        return store;
    }

    public static void main(String[] args) {
        start(Integer.getInteger("backend.port", 18080));
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        JsonElement reply;
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        if ("GET".equals(method) && path.startsWith("/files/")) {
            serveFile(exchange, store.find("files", "id", path.substring("/files/".length())));
            return;
        }
        try {
            Router.Match match = router.match(method, path);
            if (match == null) {
                status = 404;
                reply = Call.reply(404, "no endpoint " + method + " " + path, null);
                LOG.warning("no endpoint " + method + " " + path);
            } else {
                Call call = new Call(exchange, store, match.pathParams);
                synchronized (store) {
                    reply = match.handler.handle(call);
                }
            }
        } catch (Call.Failure failure) {
            reply = Call.reply(failure.code, failure.getMessage(), null);
        } catch (RuntimeException e) {
            LOG.log(Level.SEVERE, method + " " + path, e);
            status = 500;
            reply = Call.reply(500, e.toString(), null);
        }
        byte[] bytes = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** An uploaded file's bytes (FileRoutes), or 404. */
    private static void serveFile(HttpExchange exchange, JsonObject file) throws IOException {
        byte[] bytes = file == null ? new byte[0] : Base64.getDecoder().decode(Store.text(file, "data"));
        exchange.sendResponseHeaders(file == null ? 404 : 200, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
