package com.kuaishou.android.model.music;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.vimeo.stag.KnownTypeAdapters;

import java.io.IOException;

/**
 * Gson adapter for Music. Its fields carry no serialized names, so each is keyed by its own name;
 * the transient list position is neither read nor written.
 */
public final class Music$TypeAdapter extends TypeAdapter<Music> {
    public Gson gson;
    public TypeAdapter<MusicType> musicTypeAdapter;

    public Music$TypeAdapter(Gson gson) {
        this.gson = gson;
        this.musicTypeAdapter = gson.getAdapter(MusicType.class);
    }

    @Override
    public void write(JsonWriter writer, Music value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        if (value.mId != null) {
            writer.name("mId");
            TypeAdapters.STRING.write(writer, value.mId);
        }
        if (value.mName != null) {
            writer.name("mName");
            TypeAdapters.STRING.write(writer, value.mName);
        }
        if (value.mArtist != null) {
            writer.name("mArtist");
            TypeAdapters.STRING.write(writer, value.mArtist);
        }
        if (value.mUrl != null) {
            writer.name("mUrl");
            TypeAdapters.STRING.write(writer, value.mUrl);
        }
        if (value.mType != null) {
            writer.name("mType");
            musicTypeAdapter.write(writer, value.mType);
        }
        if (value.mCategoryId != null) {
            writer.name("mCategoryId");
            TypeAdapters.STRING.write(writer, value.mCategoryId);
        }
        writer.name("mCSource");
        writer.value(value.mCSource);
        writer.name("mUsedStart");
        writer.value(value.mUsedStart);
        writer.name("mUsedDuration");
        writer.value(value.mUsedDuration);
        writer.name("mDuration");
        writer.value(value.mDuration);
        if (value.mExpTag != null) {
            writer.name("mExpTag");
            TypeAdapters.STRING.write(writer, value.mExpTag);
        }
        if (value.mLlsid != null) {
            writer.name("mLlsid");
            TypeAdapters.STRING.write(writer, value.mLlsid);
        }
        if (value.mUssid != null) {
            writer.name("mUssid");
            TypeAdapters.STRING.write(writer, value.mUssid);
        }
        if (value.mAiRapStyle != null) {
            writer.name("mAiRapStyle");
            TypeAdapters.STRING.write(writer, value.mAiRapStyle);
        }
        if (value.mTagSourcePhotoId != null) {
            writer.name("mTagSourcePhotoId");
            TypeAdapters.STRING.write(writer, value.mTagSourcePhotoId);
        }
        if (value.mRecommendReason != null) {
            writer.name("mRecommendReason");
            TypeAdapters.STRING.write(writer, value.mRecommendReason);
        }
        writer.name("index");
        writer.value(value.index);
        writer.endObject();
    }

    @Override
    public Music read(JsonReader reader) throws IOException {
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
        Music value = new Music();
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "mId":
                    value.mId = TypeAdapters.STRING.read(reader);
                    break;
                case "mName":
                    value.mName = TypeAdapters.STRING.read(reader);
                    break;
                case "mArtist":
                    value.mArtist = TypeAdapters.STRING.read(reader);
                    break;
                case "mUrl":
                    value.mUrl = TypeAdapters.STRING.read(reader);
                    break;
                case "mType":
                    value.mType = musicTypeAdapter.read(reader);
                    break;
                case "mCategoryId":
                    value.mCategoryId = TypeAdapters.STRING.read(reader);
                    break;
                case "mCSource":
                    value.mCSource = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(reader, value.mCSource);
                    break;
                case "mUsedStart":
                    value.mUsedStart = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(reader, value.mUsedStart);
                    break;
                case "mUsedDuration":
                    value.mUsedDuration = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(reader, value.mUsedDuration);
                    break;
                case "mDuration":
                    value.mDuration = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(reader, value.mDuration);
                    break;
                case "mExpTag":
                    value.mExpTag = TypeAdapters.STRING.read(reader);
                    break;
                case "mLlsid":
                    value.mLlsid = TypeAdapters.STRING.read(reader);
                    break;
                case "mUssid":
                    value.mUssid = TypeAdapters.STRING.read(reader);
                    break;
                case "mAiRapStyle":
                    value.mAiRapStyle = TypeAdapters.STRING.read(reader);
                    break;
                case "mTagSourcePhotoId":
                    value.mTagSourcePhotoId = TypeAdapters.STRING.read(reader);
                    break;
                case "mRecommendReason":
                    value.mRecommendReason = TypeAdapters.STRING.read(reader);
                    break;
                case "index":
                    value.index = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(reader, value.index);
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        return value;
    }
}
