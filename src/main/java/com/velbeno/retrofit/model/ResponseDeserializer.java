package com.velbeno.retrofit.model;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import net.sydalor.ApiResponse2;

/** Reads the API envelope {result, error_msg, error_url, data, ...}; without "data" the whole object is the body. */
public class ResponseDeserializer implements JsonDeserializer<ApiResponse2<?>> {

    @Override
    public ApiResponse2<?> deserialize(JsonElement json, Type type, JsonDeserializationContext context)
            throws JsonParseException {
        JsonObject object = json.getAsJsonObject();
        Type bodyType = type instanceof ParameterizedType
                ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
        JsonElement data = object.has("data") ? object.get("data") : object;
        Object body = context.deserialize(data, bodyType);
        ApiResponse2<?> response = new ApiResponse2<>(body, getInt(object, "result", 0), getString(object, "error_msg"),
                getString(object, "error_url"), getLong(object, "policyExpireMs"),
                getLong(object, "nextRequestSleepMs"), null, getString(object, "request_id"),
                getLong(object, "host-time"), getString(object, "host-name"), false, null);
        response.rawJson = data;
        return response;
    }

    static int getInt(JsonObject object, String key, int defaultValue) {
        JsonElement value = object.get(key);
        return value != null && value.isJsonPrimitive() ? value.getAsInt() : defaultValue;
    }

    static long getLong(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value != null && value.isJsonPrimitive() ? value.getAsLong() : 0L;
    }

    static String getString(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value != null && value.isJsonPrimitive() ? value.getAsString() : null;
    }
}
