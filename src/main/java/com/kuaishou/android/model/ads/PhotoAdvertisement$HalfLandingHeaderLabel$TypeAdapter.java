package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson adapter for HalfLandingHeaderLabel, which has no fields: an object is read with all its keys skipped.
 */
public final class PhotoAdvertisement$HalfLandingHeaderLabel$TypeAdapter extends TypeAdapter<PhotoAdvertisement.HalfLandingHeaderLabel> {
    public static final TypeToken<PhotoAdvertisement.HalfLandingHeaderLabel> typeToken = TypeToken.get(PhotoAdvertisement.HalfLandingHeaderLabel.class);

    public Gson gson;

    public PhotoAdvertisement$HalfLandingHeaderLabel$TypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter writer, PhotoAdvertisement.HalfLandingHeaderLabel value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.endObject();
    }

    @Override
    public PhotoAdvertisement.HalfLandingHeaderLabel read(JsonReader reader) throws IOException {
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
        PhotoAdvertisement.HalfLandingHeaderLabel model = new PhotoAdvertisement.HalfLandingHeaderLabel();
        while (reader.hasNext()) {
            reader.nextName();
            reader.skipValue();
        }
        reader.endObject();
        return model;
    }
}
