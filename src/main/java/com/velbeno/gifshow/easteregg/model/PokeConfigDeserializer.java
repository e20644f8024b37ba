package com.velbeno.gifshow.easteregg.model;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import app.poke.config.PokeConfig;
import app.poke.config.PokeGroup;
import app.poke.config.PokeGroupFirework;
import app.poke.config.PokeGroupNewYearFeed;

/**
 * Reads a poke config, picking the class of its "pokeConfig" group by its "type"; anything unreadable is the default.
 */
public final class PokeConfigDeserializer implements JsonDeserializer<PokeConfig> {
    @Override
    public PokeConfig deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        if (json == null || !json.isJsonObject()) {
            return PokeConfig.DEFAULT;
        }
        JsonObject object = json.getAsJsonObject();
        int id = object.has("id") ? object.get("id").getAsInt() : 0;
        String type = object.has("type") ? object.get("type").getAsString() : "";
        JsonElement group = object.get("pokeConfig");
        Class<? extends PokeGroup> groupClass = null;
        if ("firework".equals(type)) {
            groupClass = PokeGroupFirework.class;
        } else if ("newYearFeed".equals(type)) {
            groupClass = PokeGroupNewYearFeed.class;
        }
        if (groupClass == null || group == null || !group.isJsonObject()) {
            return new PokeConfig(id, type, PokeGroup.DefaultPokeGroup.INSTANCE);
        }
        PokeGroup pokeGroup = context.deserialize(group, groupClass);
        return new PokeConfig(id, type, pokeGroup != null ? pokeGroup : PokeGroup.DefaultPokeGroup.INSTANCE);
    }
}
