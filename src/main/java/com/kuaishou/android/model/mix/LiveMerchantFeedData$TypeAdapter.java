/*
 * Gson streaming adapter for LiveMerchantFeedData, whose only JSON property is the int liveType.
 * After PatchProxy declines a call, write emits an object holding liveType, and read fills a new
 * instance from the liveType key, skipping everything else.
 */
package com.kuaishou.android.model.mix;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.vimeo.stag.KnownTypeAdapters;

import java.io.IOException;
import java.util.Objects;

public final class LiveMerchantFeedData$TypeAdapter extends TypeAdapter<LiveMerchantFeedData> {
    public static final com.google.gson.reflect.TypeToken<LiveMerchantFeedData> TYPE_TOKEN = com.google.gson.reflect.TypeToken.get(LiveMerchantFeedData.class);
    public Gson gson;

    public LiveMerchantFeedData$TypeAdapter(Gson gson) {
        // a loaded hot patch takes over this body when it reports so
        if (PatchProxy.applyVoidOneRefs(gson, this, LiveMerchantFeedData$TypeAdapter.class, "1")) {
            return;
        }
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, LiveMerchantFeedData liveMerchantFeedData) throws IOException {
        if (PatchProxy.applyVoidTwoRefs(jsonWriter, liveMerchantFeedData, this, LiveMerchantFeedData$TypeAdapter.class, "2")) {
            return;
        }
        if (liveMerchantFeedData == null) {
            jsonWriter.nullValue();
            return;
        }
        // liveType is always present, even when 0, so an instance with no flags still writes
        // {"liveType":0}.
        jsonWriter.beginObject();
        jsonWriter.name("liveType");
        jsonWriter.value(liveMerchantFeedData.mLiveType);
        jsonWriter.endObject();
    }

    @Override
    public LiveMerchantFeedData read(JsonReader jsonReader) throws IOException {
        Object patchResult = PatchProxy.applyOneRefs(jsonReader, this, LiveMerchantFeedData$TypeAdapter.class, "3");
        if (patchResult != PatchProxyResult.class) {
            return (LiveMerchantFeedData) patchResult;
        }
        // A JSON null gives null. Any other non-object token is skipped and also gives null rather
        // than an error.
        JsonToken peek = jsonReader.peek();
        if (JsonToken.NULL == peek) {
            jsonReader.nextNull();
            return null;
        } else if (JsonToken.BEGIN_OBJECT != peek) {
            jsonReader.skipValue();
            return null;
        } else {
            jsonReader.beginObject();
            LiveMerchantFeedData liveMerchantFeedData = new LiveMerchantFeedData();
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                Objects.requireNonNull(name);
                // Other keys are skipped so the reader stays on name boundaries. If liveType
                // repeats, the last value wins; if it is missing, the field stays 0.
                if (!name.equals("liveType")) {
                    jsonReader.skipValue();
                } else {
                    // The field's current value, 0 on a new instance, is passed along with the
                    // reader to KnownTypeAdapters.PrimitiveIntTypeAdapter.read.
                    liveMerchantFeedData.mLiveType = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(jsonReader, liveMerchantFeedData.mLiveType);
                }
            }
            jsonReader.endObject();
            return liveMerchantFeedData;
        }
    }
}
