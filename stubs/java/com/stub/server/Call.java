package com.stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Part of the backend stand-in (see BackendServer): one request as a handler reads it (path
 * parameters, query, a JSON, form or multipart body (a JSON array body is the field "list"; a file
 * part is its file name, and its bytes in Base64 under the part's name + "Data"), the caller's
 * token and address) and the replies it gives.
 */
public final class Call {

    private static final Gson GSON = new Gson();

    private final Store store;
    private final Map<String, String> pathParams;
    private final Map<String, String> query;
    private final JsonObject body;
    private final String token;
    private final String host;

    Call(HttpExchange exchange, Store store, Map<String, String> pathParams) {
        this.store = store;
        this.pathParams = pathParams;
        this.query = decodeForm(exchange.getRequestURI().getRawQuery());
        this.body = readBody(exchange);
        this.token = exchange.getRequestHeaders().getFirst("token");
        this.host = exchange.getRequestHeaders().getFirst("Host");
    }

    public Store store() {
        return store;
    }

    /** A path parameter, else a query parameter, else a field of the body; null when absent. */
    public String param(String name) {
        if (pathParams.containsKey(name)) {
            return pathParams.get(name);
        }
        if (query.containsKey(name)) {
            return query.get(name);
        }
        JsonElement value = body.get(name);
        return value == null || value.isJsonNull() ? null : value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    public int intParam(String name, int fallback) {
        String value = param(name);
        return value == null || value.isEmpty() ? fallback : Integer.parseInt(value);
    }

    public JsonObject body() {
        return body;
    }

    /** The header "token" the app sends once logged in. */
    public String token() {
        return token;
    }

    /** The address the app reached this server at, for links back to it. */
    public String origin() {
        return "http://" + host;
    }

    /** The logged-in user whose token came with the call; a reply with code 401 otherwise. */
    public JsonObject requireUser() {
        JsonObject user = store.sessionUser(token);
        if (user == null) {
            throw new Failure(401, "请先登录");
        }
        return user;
    }

    public static JsonObject ok(Object data) {
        return reply(0, "success", data);
    }

    /** Ends the call with a reply whose code is 1 and whose msg the app shows. */
    public static Failure fail(String msg) {
        return new Failure(1, msg);
    }

    static JsonObject reply(int code, String msg, Object data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("msg", msg);
        reply.add("data", data == null ? JsonNull.INSTANCE : data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return reply;
    }

    private static JsonObject readBody(HttpExchange exchange) {
        String text;
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        try (InputStream in = exchange.getRequestBody()) {
            byte[] raw = in.readAllBytes();
            if (type != null && type.startsWith("multipart/form-data")) {
                return readParts(raw, type.substring(type.indexOf("boundary=") + "boundary=".length()));
            }
            text = new String(raw, StandardCharsets.UTF_8).trim();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        if (text.startsWith("{")) {
            return JsonParser.parseString(text).getAsJsonObject();
        }
        if (text.startsWith("[")) {
            JsonObject list = new JsonObject();
            list.add("list", JsonParser.parseString(text));
            return list;
        }
        JsonObject form = new JsonObject();
        decodeForm(text).forEach(form::addProperty);
        return form;
    }

    /** The parts of a multipart body: a field's text, a file's name and its bytes (Base64, name + "Data"). */
    private static JsonObject readParts(byte[] raw, String boundary) {
        JsonObject parts = new JsonObject();
        // ISO-8859-1 keeps one char per byte, so a file's bytes come back unchanged
        String body = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : body.split(Pattern.quote("--" + boundary))) {
            int split = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("; name=\"([^\"]*)\"").matcher(split < 0 ? "" : part.substring(0, split));
            if (!name.find()) {
                continue;
            }
            String content = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(part.substring(0, split));
            if (file.find()) {
                parts.addProperty(name.group(1), utf8(file.group(1)));
                parts.addProperty(name.group(1) + "Data", Base64.getEncoder().encodeToString(content.getBytes(StandardCharsets.ISO_8859_1)));
            } else {
                parts.addProperty(name.group(1), utf8(content));
            }
        }
        return parts;
    }

    private static String utf8(String latin1) {
        return new String(latin1.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
    }

    private static Map<String, String> decodeForm(String text) {
        Map<String, String> values = new HashMap<>();
        if (text == null || text.isEmpty()) {
            return values;
        }
        for (String pair : text.split("&")) {
            int equals = pair.indexOf('=');
            String name = equals < 0 ? pair : pair.substring(0, equals);
            String value = equals < 0 ? "" : pair.substring(equals + 1);
            values.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return values;
    }

    /** A reply with a code other than 0, thrown by a handler. */
    public static final class Failure extends RuntimeException {
        final int code;

        Failure(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }
}
