package com.kwai.framework.network.keyconfig;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import keyconfigmodel.BaseConfig;
import keyconfigmodel.KeyConfig;

import java.io.IOException;

public final class KeyConfig$TypeAdapter extends TypeAdapter<KeyConfig> {
    public Gson gson;
    public final TypeAdapter<BaseConfig> baseConfigAdapter;

    public KeyConfig$TypeAdapter(Gson gson) {
        this.gson = gson;
        this.baseConfigAdapter = new BaseConfig$TypeAdapter(gson);
    }

    @Override
    public void write(JsonWriter writer, KeyConfig value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        if (value.mBaseConfig != null) {
            writer.name("baseConfig");
            baseConfigAdapter.write(writer, value.mBaseConfig);
        }
        writer.endObject();
    }

    @Override
    public KeyConfig read(JsonReader reader) throws IOException {
        JsonToken token = reader.peek();
        if (JsonToken.NULL == token) {
            reader.nextNull();
            return null;
        }
        if (JsonToken.BEGIN_OBJECT != token) {
            reader.skipValue();
            return null;
        }
        reader.beginObject();
        KeyConfig model = new KeyConfig();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("baseConfig")) {
                model.mBaseConfig = baseConfigAdapter.read(reader);
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return model;
    }
}
