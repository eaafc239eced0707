/*
 * One shared Gson instance reads JSON text into a class or into a list of that class, and writes
 * any object back as JSON.
 */
package com.lib.base.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Gson between JSON text and objects.
 */
public class JsonParseUtil {

    /**
     * Gson instances are thread-safe, so this single one serves every caller.
     */
    private static final Gson gson = new Gson();

    public static <T> T jsonStrToObject(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }

    public static <T> List<T> jsonStrToList(String json, Class<T> cls) {
        // getParameterized builds List<cls> at runtime, so elements are parsed as cls rather than
        // as generic maps.
        return gson.fromJson(json, TypeToken.getParameterized(List.class, cls).getType());
    }

    public static String objToJson(Object object) {
        return gson.toJson(object);
    }
}
