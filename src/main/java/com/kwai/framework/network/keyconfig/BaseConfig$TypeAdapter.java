package com.kwai.framework.network.keyconfig;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.vimeo.stag.KnownTypeAdapters;

import keyconfigmodel.BaseConfig;

import java.io.IOException;

public final class BaseConfig$TypeAdapter extends TypeAdapter<BaseConfig> {
    public Gson gson;

    public BaseConfig$TypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter writer, BaseConfig value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("serverTimestamp");
        writer.value(value.mServerTimestamp);
        writer.endObject();
    }

    @Override
    public BaseConfig read(JsonReader reader) throws IOException {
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
        BaseConfig model = new BaseConfig();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("serverTimestamp")) {
                model.mServerTimestamp = KnownTypeAdapters.PrimitiveLongTypeAdapter.read(reader, model.mServerTimestamp);
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return model;
    }
}
