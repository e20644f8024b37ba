package com.velbeno.gifshow.music;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

import player.playlist.SourceWrapper;

/** Keeps the item's JSON as it came; its value is parsed when first asked for. */
public class GsonItemContainerDeserializer implements JsonDeserializer<SourceWrapper> {

    @Override
    public SourceWrapper deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        return new SourceWrapper(json);
    }
}
