package com.velbeno.gifshow.easteregg.model;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import app.poke.config.ConditionConfigKeywordsAndTime;
import app.poke.config.TriggerCondition;
import app.poke.config.TriggerConditionConfig;

/**
 * Reads a trigger condition, picking the class of its "pokeConditionConfig" by its "type"; anything unreadable is the default.
 */
public final class TriggerConditionConfigDeserializer implements JsonDeserializer<TriggerCondition> {
    @Override
    public TriggerCondition deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        if (json == null || !json.isJsonObject()) {
            return TriggerCondition.DEFAULT;
        }
        JsonObject object = json.getAsJsonObject();
        int id = object.has("id") ? object.get("id").getAsInt() : 0;
        String type = object.has("type") ? object.get("type").getAsString() : "";
        JsonElement config = object.get("pokeConditionConfig");
        if (!"keywordsAndTime".equals(type) || config == null || !config.isJsonObject()) {
            return new TriggerCondition(id, type, TriggerConditionConfig.DefaultTriggerConditionConfig.INSTANCE);
        }
        TriggerConditionConfig conditionConfig = context.deserialize(config, ConditionConfigKeywordsAndTime.class);
        return new TriggerCondition(id, type, conditionConfig != null ? conditionConfig : TriggerConditionConfig.DefaultTriggerConditionConfig.INSTANCE);
    }
}
