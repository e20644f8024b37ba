package com.kwai.component.bifrost;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.kwai.component.bifrost.res.BifrostCommonResourceEntry;
import com.kwai.component.bifrost.res.BifrostVideoResourceEntry;

import java.lang.reflect.Type;

import app.data.gson.GsonConfig;

/** Guards the bifrost deserializers; they read with the stag-only Gson, which does not call them again. */
public final class BifrostEntryDeserializerRegister {

    public static class BifrostActivityEntryDeserializer implements JsonDeserializer<BifrostActivityEntry> {
        @Override
        public BifrostActivityEntry deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
            return json.isJsonObject() ? GsonConfig.stagGson.fromJson(json, BifrostActivityEntry.class) : null;
        }
    }

    public static class BifrostCommonResourceEntryDeserializer implements JsonDeserializer<BifrostCommonResourceEntry> {
        @Override
        public BifrostCommonResourceEntry deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
            if (!json.isJsonObject()) {
                return null;
            }
            boolean video = json.getAsJsonObject().has("width") || json.getAsJsonObject().has("height");
            return GsonConfig.stagGson.fromJson(json,
                    video ? BifrostVideoResourceEntry.class : BifrostCommonResourceEntry.class);
        }
    }
}
