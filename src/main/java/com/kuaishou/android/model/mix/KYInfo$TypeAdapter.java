/*
 * Gson streaming adapter for KYInfo with two string properties: mActionUrl under the key actionUrl
 * and mDesc under the key kyDesc. Each method first gives PatchProxy the call. Otherwise, write
 * emits only non-null fields, and read builds a new KYInfo from a JSON object, returning null for
 * JSON null or any non-object value.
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

import com.kuaishou.android.model.mix.KYInfo;

public final class KYInfo$TypeAdapter extends TypeAdapter<KYInfo> {
    public static final com.google.gson.reflect.TypeToken<KYInfo> TYPE_TOKEN = com.google.gson.reflect.TypeToken.get(KYInfo.class);
    public Gson gson;

    public KYInfo$TypeAdapter(Gson gson) {
        // a loaded hot patch takes over this body when it reports so
        if (PatchProxy.applyVoidOneRefs(gson, this, KYInfo$TypeAdapter.class, "1")) {
            return;
        }
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, KYInfo kyInfo) throws IOException {
        if (PatchProxy.applyVoidTwoRefs(jsonWriter, kyInfo, this, KYInfo$TypeAdapter.class, "2")) {
            return;
        }
        if (kyInfo == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        if (kyInfo.mActionUrl != null) {
            jsonWriter.name("actionUrl");
            TypeAdapters.STRING.write(jsonWriter, kyInfo.mActionUrl);
        }
        // The field mDesc travels under the key kyDesc, not its own name, and read must match the
        // same string.
        if (kyInfo.mDesc != null) {
            jsonWriter.name("kyDesc");
            TypeAdapters.STRING.write(jsonWriter, kyInfo.mDesc);
        }
        jsonWriter.endObject();
    }

    @Override
    public KYInfo read(JsonReader jsonReader) throws IOException {
        Object patchResult = PatchProxy.applyOneRefs(jsonReader, this, KYInfo$TypeAdapter.class, "3");
        if (patchResult != PatchProxyResult.class) {
            return (KYInfo) patchResult;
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
            KYInfo kyInfo = new KYInfo();
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                Objects.requireNonNull(name);
                // Only kyDesc and actionUrl are kept. Other keys have their values skipped so the
                // next nextName call lands on a name, and a duplicate key leaves its last value.
                if (!name.equals("kyDesc")) {
                    if (!name.equals("actionUrl")) {
                        jsonReader.skipValue();
                    } else {
                        kyInfo.mActionUrl = TypeAdapters.STRING.read(jsonReader);
                    }
                } else {
                    kyInfo.mDesc = TypeAdapters.STRING.read(jsonReader);
                }
            }
            jsonReader.endObject();
            return kyInfo;
        }
    }
}
