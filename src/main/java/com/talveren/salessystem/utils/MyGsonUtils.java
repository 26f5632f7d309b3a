/*
 * Every call uses the same Gson with default settings. The Type overload serves generic targets
 * such as a TypeToken's type, which a Class cannot express.
 */
package com.talveren.salessystem.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Gson 解析：一个共享的 Gson 实例。
 */
public class MyGsonUtils {
    private static final Gson GSON = new Gson();

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    public static String toJson(Object obj) {
        return GSON.toJson(obj);
    }
}
