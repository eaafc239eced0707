package com.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Part of the backend stand-in (see BackendServer): what the server holds, in memory. Tables of
 * JSON rows (seeded from the resource /stubs/seed.json, which holds one array per table), the
 * log-in sessions (token to userId) and the SMS codes handed out, which go to the log in place
 * of a text message.
 */
public final class Store {

    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, String> sessions = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, String> lastCodes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private long nextId = 1;

    static Store seeded() {
        Store store = new Store();
        try (InputStream in = Store.class.getResourceAsStream("/stubs/seed.json")) {
            JsonObject seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> table : seed.entrySet()) {
                for (JsonElement row : table.getValue().getAsJsonArray()) {
                    store.table(table.getKey()).add(row.getAsJsonObject());
                    JsonElement id = row.getAsJsonObject().get("id");
                    if (id != null && id.getAsString().matches("\\d+")) {
                        store.nextId = Math.max(store.nextId, Long.parseLong(id.getAsString()) + 1);
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return store;
    }

    public synchronized List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, key -> new ArrayList<>());
    }

    /** The first row of the table whose field has the value, or null. */
    public synchronized JsonObject find(String table, String field, String value) {
        for (JsonObject row : table(table)) {
            if (value != null && value.equals(text(row, field))) {
                return row;
            }
        }
        return null;
    }

    /** Adds the row, giving it the next free numeric id when it has none. */
    public synchronized JsonObject insert(String table, JsonObject row) {
        if (text(row, "id") == null) {
            row.addProperty("id", nextId++);
        }
        table(table).add(row);
        return row;
    }

    /** Sets the given fields on the row with that id; null when there is no such row. */
    public synchronized JsonObject update(String table, String id, JsonObject changes) {
        JsonObject row = find(table, "id", id);
        if (row != null) {
            changes.entrySet().forEach(change -> row.add(change.getKey(), change.getValue()));
        }
        return row;
    }

    public synchronized boolean delete(String table, String id) {
        return table(table).removeIf(row -> id != null && id.equals(text(row, "id")));
    }

    /** Page number page (from 1) of limit rows: {list, total, totalCount, currPage, totalPage}. */
    public static JsonObject page(List<JsonObject> rows, int page, int limit) {
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * limit; i >= 0 && i < rows.size() && i < page * limit; i++) {
            list.add(rows.get(i));
        }
        JsonObject result = new JsonObject();
        result.add("list", list);
        result.addProperty("total", rows.size());
        result.addProperty("totalCount", rows.size());
        result.addProperty("currPage", page);
        result.addProperty("totalPage", limit <= 0 ? 0 : (rows.size() + limit - 1) / limit);
        return result;
    }

    /** A user row as replies show it: without its password and devices. */
    public static JsonObject userView(JsonObject user) {
        JsonObject view = user.deepCopy();
        view.remove("password");
        view.remove("devices");
        return view;
    }

    /** Starts a session for the user and returns its token. */
    public synchronized String openSession(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, text(user, "userId"));
        return token;
    }

    /** The user whose session the token is, or null. */
    public synchronized JsonObject sessionUser(String token) {
        return token == null ? null : find("users", "userId", sessions.get(token));
    }

    public synchronized void closeSession(String token) {
        if (token != null) {
            sessions.remove(token);
        }
    }

    /** Hands out a new 6-digit code for that purpose to the phone, and logs it as sent. */
    public synchronized String issueCode(String purpose, String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(purpose + ":" + phone, code);
        lastCodes.put(phone, code);
        BackendServer.LOG.info("SMS to " + phone + " (" + purpose + "): " + code);
        return code;
    }

    /** True, and the code is used up, when it is the one last handed out for that purpose. */
    public synchronized boolean useCode(String purpose, String phone, String code) {
        String key = purpose + ":" + phone;
        if (code == null || !code.equals(codes.get(key))) {
            return false;
        }
        codes.remove(key);
        return true;
    }

    /** The last code sent to the phone, as a user would read it off the text message. */
    public synchronized String lastCodeSentTo(String phone) {
        return lastCodes.get(phone);
    }

    static String text(JsonObject row, String field) {
        JsonElement value = row.get(field);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
