package com.caldalia.zhonghuilvshi.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * JSON 解析：整个回复转成对象，或取回复中的 data 数组；JSON 数组与列表互转
 */
public class JsonParseUtil {

    private static final Gson gson = new Gson();

    public static <T> T jsonStrToObject(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }

    /** The reply's "data" array as a list; an empty list when the reply has none. */
    public static <T> List<T> jsonToList(String json, Class<T> cls) {
        JsonElement data = JsonParser.parseString(json).getAsJsonObject().get("data");
        if (data == null || !data.isJsonArray()) {
            return new ArrayList<>();
        }
        return gson.fromJson(data, TypeToken.getParameterized(List.class, cls).getType());
    }

    /** A JSON array as a list. */
    public static <T> List<T> jsonStrToList(String json, Class<T> cls) {
        return gson.fromJson(json, TypeToken.getParameterized(List.class, cls).getType());
    }

    public static String objToJson(Object object) {
        return gson.toJson(object);
    }
}
