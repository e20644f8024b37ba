package com.velbeno.experiment;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class ABConfigJsonAdapter implements JsonDeserializer<ABConfig>, JsonSerializer<ABConfig> {

    @Override
    public ABConfig deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        return new ABConfig(json);
    }

    @Override
    public JsonElement serialize(ABConfig config, Type type, JsonSerializationContext context) {
        return config.mValue != null ? config.mValue : JsonNull.INSTANCE;
    }
}
