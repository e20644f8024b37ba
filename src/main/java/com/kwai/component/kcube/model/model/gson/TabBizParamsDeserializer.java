package com.kwai.component.kcube.model.model.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;
import java.util.Map;

import j70.BridgeConfigMapImpl;

/** Reads each parameter as a string; nested values keep their JSON text. */
public class TabBizParamsDeserializer implements JsonDeserializer<BridgeConfigMapImpl> {

    @Override
    public BridgeConfigMapImpl deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        BridgeConfigMapImpl params = new BridgeConfigMapImpl();
        for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject().entrySet()) {
            JsonElement value = entry.getValue();
            params.mParams.put(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
        }
        return params;
    }
}
