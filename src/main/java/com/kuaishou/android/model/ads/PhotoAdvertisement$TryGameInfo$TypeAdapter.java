/*
 * Maps PhotoAdvertisement.TryGameInfo to and from a JSON object with the keys "gameInfo" and
 * "playType", using Gson's streaming reader and writer. The constructor, write and read each first
 * let PatchProxy take the call and return early if it does. Writing leaves out a null gameInfo but
 * always writes playType. Reading accepts keys in any order, skips keys it does not know, and
 * gives null for JSON null or for any value that is not an object.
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

public final class PhotoAdvertisement$TryGameInfo$TypeAdapter extends TypeAdapter<PhotoAdvertisement.TryGameInfo> {
    /**
     * TypeToken for TryGameInfo, created once when the class loads.
     */
    public static final TypeToken<PhotoAdvertisement.TryGameInfo> typeToken = TypeToken.get(PhotoAdvertisement.TryGameInfo.class);
    public Gson gson;

    public PhotoAdvertisement$TryGameInfo$TypeAdapter(Gson gson) {
        // If PatchProxy handles the call, the constructor returns before storing gson.
        if (PatchProxy.applyVoidOneRefs(gson, this, PhotoAdvertisement$TryGameInfo$TypeAdapter.class, "1")) {
            return;
        }
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, PhotoAdvertisement.TryGameInfo tryGameInfo) throws IOException {
        if (PatchProxy.applyVoidTwoRefs(jsonWriter, tryGameInfo, this, PhotoAdvertisement$TryGameInfo$TypeAdapter.class, "2")) {
            return;
        }
        // A null TryGameInfo is written as JSON null.
        if (tryGameInfo == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        String gameInfo = tryGameInfo.mGameInfo;
        // A null mGameInfo is left out, but playType is always written, so an empty instance is
        // written as {"playType":0} when mPlayType is 0.
        if (gameInfo != null) {
            jsonWriter.name("gameInfo");
            TypeAdapters.STRING.write(jsonWriter, gameInfo);
        }
        jsonWriter.name("playType");
        jsonWriter.value(tryGameInfo.mPlayType);
        jsonWriter.endObject();
    }

    @Override
    public PhotoAdvertisement.TryGameInfo read(JsonReader jsonReader) throws IOException {
        Object applyOneRefs = PatchProxy.applyOneRefs(jsonReader, this, PhotoAdvertisement$TryGameInfo$TypeAdapter.class, "3");
        // PatchProxyResult.class means the call was not taken. Any other value is returned as the
        // parsed result.
        if (applyOneRefs != PatchProxyResult.class) {
            return (PhotoAdvertisement.TryGameInfo) applyOneRefs;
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
            PhotoAdvertisement.TryGameInfo tryGameInfo = new PhotoAdvertisement.TryGameInfo();
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                Objects.requireNonNull(name);
                if (name.equals("playType")) {
                    // playType goes through PrimitiveIntTypeAdapter, which is passed the current
                    // mPlayType.
                    tryGameInfo.mPlayType = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(jsonReader, tryGameInfo.mPlayType);
                } else if (name.equals("gameInfo")) {
                    tryGameInfo.mGameInfo = TypeAdapters.STRING.read(jsonReader);
                } else {
                    // Unknown keys are skipped, so extra fields in the input do no harm.
                    jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return tryGameInfo;
        }
    }
}
