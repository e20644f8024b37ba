package com.velbeno.gifshow.apm;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

import go.WebviewPreinitConfig;

/** Reads an entry given as a bare URL or as {"url", "count"}. */
public class CNYWebviewIntelligentPreinitTypeAdapter implements JsonDeserializer<WebviewPreinitConfig.Entry> {

    @Override
    public WebviewPreinitConfig.Entry deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        WebviewPreinitConfig.Entry entry = new WebviewPreinitConfig.Entry();
        if (json.isJsonPrimitive()) {
            entry.mUrl = json.getAsString();
        } else if (json.isJsonObject()) {
            JsonObject object = json.getAsJsonObject();
            if (object.has("url")) {
                entry.mUrl = object.get("url").getAsString();
            }
            if (object.has("count")) {
                entry.mCount = object.get("count").getAsInt();
            }
        }
        return entry;
    }
}
