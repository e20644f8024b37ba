// Stands in for the Azeroth middleware's Gson adapter of its API response: the Leia envelope's fields, with the JSON kept as rawJson;
// the stand-in reads every response mode alike.
package com.kwai.middleware.azeroth.net;

import java.lang.reflect.Type;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.kwai.middleware.leia.handler.LeiaResponseAdapter;

import net.sydalor.ApiResponse2;

public class AzerothResponseAdapter implements JsonDeserializer<ApiResponse2<?>> {
    public final int responseMode;

    public AzerothResponseAdapter(int responseMode) {
        this.responseMode = responseMode;
    }

    @Override
    @SuppressWarnings("unchecked")
    public ApiResponse2<?> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        ApiResponse2<Object> response = new ApiResponse2<>();
        LeiaResponseAdapter.fill(response, json, typeOfT, context);
        response.rawJson = json;
        return response;
    }
}
