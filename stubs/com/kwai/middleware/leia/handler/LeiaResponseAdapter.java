// Stands in for the Leia network middleware's Gson adapter of its response envelope: "result", "error_msg" and "data" (read as the
// envelope's type argument); the stand-in reads every response mode alike.
package com.kwai.middleware.leia.handler;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import leia.LeiaResponse;

public class LeiaResponseAdapter implements JsonDeserializer<LeiaResponse<?>> {
    public final int responseMode;

    public LeiaResponseAdapter(int responseMode) {
        this.responseMode = responseMode;
    }

    @Override
    public LeiaResponse<?> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        LeiaResponse<Object> response = new LeiaResponse<>();
        fill(response, json, typeOfT, context);
        return response;
    }

    public static void fill(LeiaResponse<Object> response, JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        if (json == null || !json.isJsonObject()) {
            return;
        }
        JsonObject object = json.getAsJsonObject();
        if (object.has("result")) {
            response.resultCode = object.get("result").getAsInt();
        }
        if (object.has("error_msg") && !object.get("error_msg").isJsonNull()) {
            response.message = object.get("error_msg").getAsString();
        }
        Type dataType = typeOfT instanceof ParameterizedType
                ? ((ParameterizedType) typeOfT).getActualTypeArguments()[0] : Object.class;
        if (object.has("data")) {
            response.data = context.deserialize(object.get("data"), dataType);
        }
    }
}
