/*
 * Converts SplashInfo.BubbleInfo to and from JSON, mapping the key title to mTitle through Gson's
 * built-in STRING adapter. Both directions first offer the call to PatchProxy, which can handle it
 * and return early. Otherwise write emits JSON null or an object that may be empty. read returns
 * null for JSON null or any non-object, and otherwise an instance with title filled when present.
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

import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.Objects;

public final class SplashInfo$BubbleInfo$TypeAdapter
extends TypeAdapter<SplashInfo.BubbleInfo> {
    public Gson gson;
    public static final TypeToken<SplashInfo.BubbleInfo> typeToken;

    public SplashInfo$BubbleInfo$TypeAdapter(Gson gson) {
        // When PatchProxy handles construction, gson is not assigned.
        if (PatchProxy.applyVoidOneRefs((Object)gson, (Object)this, SplashInfo$BubbleInfo$TypeAdapter.class, "1")) {
            return;
        }
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, SplashInfo.BubbleInfo bubbleInfo) throws IOException {
        // If PatchProxy takes the call, this method writes nothing.
        if (PatchProxy.applyVoidTwoRefs((Object)jsonWriter, (Object)bubbleInfo, (Object)this, SplashInfo$BubbleInfo$TypeAdapter.class, "2")) {
            return;
        }
        if (bubbleInfo == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // A null title is left out entirely, giving {} rather than {"title":null}; reading {} back
        // leaves mTitle at whatever the BubbleInfo constructor sets.
        if (bubbleInfo.mTitle != null) {
            jsonWriter.name("title");
            TypeAdapters.STRING.write(jsonWriter, bubbleInfo.mTitle);
        }
        jsonWriter.endObject();
    }

    @Override
    public SplashInfo.BubbleInfo read(JsonReader jsonReader) throws IOException {
        // a hotfix patch may supply the result instead of this method
        Object object = PatchProxy.applyOneRefs((Object)jsonReader, (Object)this, SplashInfo$BubbleInfo$TypeAdapter.class, "3");
        if (object != PatchProxyResult.class) {
            return (SplashInfo.BubbleInfo)object;
        }
        JsonToken jsonToken = jsonReader.peek();
        if (JsonToken.NULL == jsonToken) {
            jsonReader.nextNull();
            return null;
        }
        // Tokens other than an object are consumed and give null, keeping the reader aligned for
        // the enclosing value.
        if (JsonToken.BEGIN_OBJECT != jsonToken) {
            jsonReader.skipValue();
            return null;
        }
        jsonReader.beginObject();
        SplashInfo.BubbleInfo bubbleInfo = new SplashInfo.BubbleInfo();
        while (jsonReader.hasNext()) {
            object = jsonReader.nextName();
            switch ((String)Objects.requireNonNull(object)) {
                case "title": {
                    // Gson's STRING adapter returns null for a JSON null value, so an explicit
                    // "title": null sets mTitle to null.
                    bubbleInfo.mTitle = TypeAdapters.STRING.read(jsonReader);
                    continue;
                }
            }
            // Keys other than title reach this point; their values are skipped so the loop
            // continues from the next name.
            jsonReader.skipValue();
        }
        jsonReader.endObject();
        return bubbleInfo;
    }

    static {
        typeToken = TypeToken.get(SplashInfo.BubbleInfo.class);
    }
}
