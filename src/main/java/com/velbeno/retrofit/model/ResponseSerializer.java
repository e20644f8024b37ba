package com.velbeno.retrofit.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import net.sydalor.ApiResponse2;

/** Writes the envelope that ResponseDeserializer reads. */
public class ResponseSerializer implements JsonSerializer<ApiResponse2<?>> {

    @Override
    public JsonElement serialize(ApiResponse2<?> response, Type type, JsonSerializationContext context) {
        JsonObject object = new JsonObject();
        object.addProperty("result", response.errorCode());
        object.addProperty("error_msg", response.errorMessage());
        object.addProperty("error_url", response.errorUrl());
        object.addProperty("policyExpireMs", response.policyExpireMs());
        object.addProperty("nextRequestSleepMs", response.nextRequestSleepMs());
        object.addProperty("request_id", response.requestId());
        object.addProperty("host-time", response.serverTime());
        object.addProperty("host-name", response.host());
        object.add("data", context.serialize(response.body()));
        return object;
    }
}
