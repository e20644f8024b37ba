// Stand-in for the Kwai IM SDK log-report module's Gson helper: one shared Gson for to/from JSON.
package com.kwai.chat.sdk.logreport.utils;

import com.google.gson.Gson;

public final class GsonUtil {
    public static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }
}
