package com.lib.provider.util;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * Gson between objects and JSON text. Text that does not parse gives null.
 */
public class JsonParseUtil {

    private static final Gson GSON = new Gson();

    public static <T> T jsonStrToObject(String json, Class<T> clazz) {
        try {
            return GSON.fromJson(json, clazz);
        } catch (JsonParseException e) {
            return null;
        }
    }

    public static String objToJson(Object object) {
        return GSON.toJson(object);
    }
}
