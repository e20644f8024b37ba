/*
 * Maps PhotoAdvertisement.TrackStringAction to and from a JSON object with the string keys "type"
 * and "url", using Gson's streaming JsonWriter and JsonReader. The constructor, write and read
 * each first let PatchProxy take the call and return at once if it does. Writing leaves out null
 * strings. Reading accepts the keys in any order, ignores keys it does not know, and returns null
 * for anything that is not an object.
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

import java.io.IOException;
import java.util.Objects;

import com.google.gson.reflect.TypeToken;

public final class PhotoAdvertisement$TrackStringAction$TypeAdapter extends TypeAdapter<PhotoAdvertisement.TrackStringAction> {
    /**
     * TypeToken for TrackStringAction, created once when the class loads.
     */
    public static final TypeToken<PhotoAdvertisement.TrackStringAction> typeToken = TypeToken.get(PhotoAdvertisement.TrackStringAction.class);
    public Gson gson;

    public PhotoAdvertisement$TrackStringAction$TypeAdapter(Gson gson) {
        // If PatchProxy reports that it handled the call, the constructor returns without storing
        // gson.
        if (PatchProxy.applyVoidOneRefs(gson, this, PhotoAdvertisement$TrackStringAction$TypeAdapter.class, "1")) {
            return;
        }
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, PhotoAdvertisement.TrackStringAction trackStringAction) throws IOException {
        if (PatchProxy.applyVoidTwoRefs(jsonWriter, trackStringAction, this, PhotoAdvertisement$TrackStringAction$TypeAdapter.class, "2")) {
            return;
        }
        // A null action is written as JSON null, not as an empty object.
        if (trackStringAction == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        String type = trackStringAction.mType;
        // Null fields are left out, so an action with only mUrl set to "x" is written as
        // {"url":"x"}.
        if (type != null) {
            jsonWriter.name("type");
            TypeAdapters.STRING.write(jsonWriter, type);
        }
        String url = trackStringAction.mUrl;
        if (url != null) {
            jsonWriter.name("url");
            TypeAdapters.STRING.write(jsonWriter, url);
        }
        jsonWriter.endObject();
    }

    @Override
    public PhotoAdvertisement.TrackStringAction read(JsonReader jsonReader) throws IOException {
        Object applyOneRefs = PatchProxy.applyOneRefs(jsonReader, this, PhotoAdvertisement$TrackStringAction$TypeAdapter.class, "3");
        // PatchProxyResult.class signals that PatchProxy did not take the call. Any other value is
        // cast and returned in place of parsing.
        if (applyOneRefs != PatchProxyResult.class) {
            return (PhotoAdvertisement.TrackStringAction) applyOneRefs;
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
            PhotoAdvertisement.TrackStringAction trackStringAction = new PhotoAdvertisement.TrackStringAction();
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                Objects.requireNonNull(name);
                if (name.equals("type")) {
                    trackStringAction.mType = TypeAdapters.STRING.read(jsonReader);
                } else if (name.equals("url")) {
                    trackStringAction.mUrl = TypeAdapters.STRING.read(jsonReader);
                } else {
                    // Unknown keys are skipped. A key that is absent leaves its field at the value
                    // the no-argument constructor gave it.
                    jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return trackStringAction;
        }
    }
}
