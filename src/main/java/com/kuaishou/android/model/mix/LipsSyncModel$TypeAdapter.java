/*
 * Serializes LipsSyncModel's three string fields to and from a JSON object keyed descAreaText,
 * iconUrl and detailPageText, using Gson's streaming reader and writer. PatchProxy gets first
 * refusal on the constructor, write and read. When it declines, write omits null strings and read
 * fills a new instance from the keys it recognizes.
 */
package com.kuaishou.android.model.mix;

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

import com.kuaishou.android.model.mix.LipsSyncModel;

public final class LipsSyncModel$TypeAdapter extends TypeAdapter<LipsSyncModel> {
    public static final com.google.gson.reflect.TypeToken<LipsSyncModel> TYPE_TOKEN = com.google.gson.reflect.TypeToken.get(LipsSyncModel.class);
    public Gson gson;

    public LipsSyncModel$TypeAdapter(Gson gson) {
        // a loaded hot patch takes over this body when it reports so
        if (PatchProxy.applyVoidOneRefs(gson, this, LipsSyncModel$TypeAdapter.class, "1")) {
            return;
        }
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, LipsSyncModel lipsSyncModel) throws IOException {
        if (PatchProxy.applyVoidTwoRefs(jsonWriter, lipsSyncModel, this, LipsSyncModel$TypeAdapter.class, "2")) {
            return;
        }
        // A null model becomes a JSON null rather than an empty object, and read maps that null
        // back to null.
        if (lipsSyncModel == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Each string is written only when non-null. A model with only iconUrl set produces a
        // one-key object, and the other two fields read back as null.
        if (lipsSyncModel.mDescAreaText != null) {
            jsonWriter.name("descAreaText");
            TypeAdapters.STRING.write(jsonWriter, lipsSyncModel.mDescAreaText);
        }
        if (lipsSyncModel.mIconUrl != null) {
            jsonWriter.name("iconUrl");
            TypeAdapters.STRING.write(jsonWriter, lipsSyncModel.mIconUrl);
        }
        if (lipsSyncModel.mDetailPageText != null) {
            jsonWriter.name("detailPageText");
            TypeAdapters.STRING.write(jsonWriter, lipsSyncModel.mDetailPageText);
        }
        jsonWriter.endObject();
    }

    @Override
    public LipsSyncModel read(JsonReader jsonReader) throws IOException {
        // A result other than the PatchProxyResult.class sentinel replaces the whole parse and is
        // cast to LipsSyncModel.
        Object patchResult = PatchProxy.applyOneRefs(jsonReader, this, LipsSyncModel$TypeAdapter.class, "3");
        if (patchResult != PatchProxyResult.class) {
            return (LipsSyncModel) patchResult;
        }
        JsonToken peek = jsonReader.peek();
        if (JsonToken.NULL == peek) {
            jsonReader.nextNull();
            return null;
        } else if (JsonToken.BEGIN_OBJECT != peek) {
            jsonReader.skipValue();
            return null;
        } else {
            jsonReader.beginObject();
            LipsSyncModel lipsSyncModel = new LipsSyncModel();
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                Objects.requireNonNull(name);
                // Key order does not matter, and a repeated key overwrites the earlier value. An
                // unknown key's value must be skipped to keep the reader aligned on the next name.
                switch (name) {
                    case "detailPageText":
                        // Gson's STRING adapter returns null for a JSON null and text for numbers
                        // or booleans; for example, true becomes "true".
                        lipsSyncModel.mDetailPageText = TypeAdapters.STRING.read(jsonReader);
                        break;
                    case "iconUrl":
                        lipsSyncModel.mIconUrl = TypeAdapters.STRING.read(jsonReader);
                        break;
                    case "descAreaText":
                        lipsSyncModel.mDescAreaText = TypeAdapters.STRING.read(jsonReader);
                        break;
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
            jsonReader.endObject();
            return lipsSyncModel;
        }
    }
}
