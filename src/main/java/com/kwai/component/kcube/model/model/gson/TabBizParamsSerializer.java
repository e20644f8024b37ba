package com.kwai.component.kcube.model.model.gson;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Map;

import j70.BridgeConfigMapImpl;

public class TabBizParamsSerializer implements JsonSerializer<BridgeConfigMapImpl> {

    @Override
    public JsonElement serialize(BridgeConfigMapImpl params, Type type, JsonSerializationContext context) {
        JsonObject object = new JsonObject();
        for (Map.Entry<String, String> entry : params.mParams.entrySet()) {
            object.addProperty(entry.getKey(), entry.getValue());
        }
        return object;
    }
}
