/*
 * Maps PhotoAdvertisement.TransitionInfo to and from a JSON object with the keys "videoUrl",
 * "durationMs", "height" and "width", using Gson's streaming API. The constructor, write and read
 * each first let PatchProxy take the call and return at once if it does. Otherwise write emits the
 * object and read walks its keys one by one. Key order on input does not matter, and a
 * TransitionInfo written by this adapter reads back with the same field values.
 */
package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.vimeo.stag.KnownTypeAdapters;

import java.io.IOException;
import java.util.Objects;

import com.google.gson.reflect.TypeToken;

public final class PhotoAdvertisement$TransitionInfo$TypeAdapter extends TypeAdapter<PhotoAdvertisement.TransitionInfo> {
    /**
     * TypeToken for TransitionInfo, created once when the class loads.
     */
    public static final TypeToken<PhotoAdvertisement.TransitionInfo> typeToken = TypeToken.get(PhotoAdvertisement.TransitionInfo.class);
    public Gson gson;

    public PhotoAdvertisement$TransitionInfo$TypeAdapter(Gson gson) {
        // If PatchProxy handles the call, gson is not stored.
        if (PatchProxy.applyVoidOneRefs(gson, this, PhotoAdvertisement$TransitionInfo$TypeAdapter.class, "1")) {
            return;
        }
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, PhotoAdvertisement.TransitionInfo transitionInfo) throws IOException {
        if (PatchProxy.applyVoidTwoRefs(jsonWriter, transitionInfo, this, PhotoAdvertisement$TransitionInfo$TypeAdapter.class, "2")) {
            return;
        }
        // A null TransitionInfo is written as JSON null.
        if (transitionInfo == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        String videoUrl = transitionInfo.mVideoUrl;
        // Only the URL can be left out. The three ints are always written, including zeros, so
        // with height 720, width 1280, duration 0 and a null URL the output is
        // {"durationMs":0,"height":720,"width":1280}.
        if (videoUrl != null) {
            jsonWriter.name("videoUrl");
            TypeAdapters.STRING.write(jsonWriter, videoUrl);
        }
        jsonWriter.name("durationMs");
        jsonWriter.value(transitionInfo.mDurationMs);
        jsonWriter.name("height");
        jsonWriter.value(transitionInfo.mHeight);
        jsonWriter.name("width");
        jsonWriter.value(transitionInfo.mWidth);
        jsonWriter.endObject();
    }

    @Override
    public PhotoAdvertisement.TransitionInfo read(JsonReader jsonReader) throws IOException {
        Object applyOneRefs = PatchProxy.applyOneRefs(jsonReader, this, PhotoAdvertisement$TransitionInfo$TypeAdapter.class, "3");
        // Any value other than the PatchProxyResult.class sentinel is returned in place of
        // parsing.
        if (applyOneRefs != PatchProxyResult.class) {
            return (PhotoAdvertisement.TransitionInfo) applyOneRefs;
        }
        JsonToken token = jsonReader.peek();
        if (JsonToken.NULL == token) {
            jsonReader.nextNull();
            return null;
        } else if (JsonToken.BEGIN_OBJECT != token) {
            jsonReader.skipValue();
            return null;
        } else {
            jsonReader.beginObject();
            PhotoAdvertisement.TransitionInfo transitionInfo = new PhotoAdvertisement.TransitionInfo();
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                Objects.requireNonNull(name);
                if (name.equals("videoUrl")) {
                    transitionInfo.mVideoUrl = TypeAdapters.STRING.read(jsonReader);
                } else if (name.equals("durationMs")) {
                    // Each int key is read through PrimitiveIntTypeAdapter, which is passed the
                    // field's current value.
                    transitionInfo.mDurationMs = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(jsonReader, transitionInfo.mDurationMs);
                } else if (name.equals("width")) {
                    transitionInfo.mWidth = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(jsonReader, transitionInfo.mWidth);
                } else if (name.equals("height")) {
                    transitionInfo.mHeight = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(jsonReader, transitionInfo.mHeight);
                } else {
                    // Unknown keys are skipped. A missing key leaves that field as the constructor
                    // set it.
                    jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return transitionInfo;
        }
    }
}
