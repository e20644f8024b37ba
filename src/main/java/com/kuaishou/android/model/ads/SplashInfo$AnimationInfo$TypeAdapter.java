/*
 * Converts SplashInfo.AnimationInfo to and from JSON with Gson's streaming API, mapping the key
 * hideAlphaAnimation to mHideAlphaAnimation. Both write and read first offer the call to
 * PatchProxy, which can handle it and return early. Otherwise write emits JSON null or a one-key
 * object. read accepts null or an object and skips any other token, returning null for it.
 */
package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.vimeo.stag.KnownTypeAdapters;

import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.Objects;

public final class SplashInfo$AnimationInfo$TypeAdapter
extends TypeAdapter<SplashInfo.AnimationInfo> {
    public Gson gson;
    public static final TypeToken<SplashInfo.AnimationInfo> typeToken;

    public SplashInfo$AnimationInfo$TypeAdapter(Gson gson) {
        // If PatchProxy reports it handled construction, the constructor returns before storing
        // gson.
        if (PatchProxy.applyVoidOneRefs((Object)gson, (Object)this, SplashInfo$AnimationInfo$TypeAdapter.class, "1")) {
            return;
        }
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, SplashInfo.AnimationInfo animationInfo) throws IOException {
        // When PatchProxy handles the call, nothing is written here.
        if (PatchProxy.applyVoidTwoRefs((Object)jsonWriter, (Object)animationInfo, (Object)this, SplashInfo$AnimationInfo$TypeAdapter.class, "2")) {
            return;
        }
        // A null AnimationInfo becomes JSON null, which read turns back into null.
        if (animationInfo == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("hideAlphaAnimation");
        jsonWriter.value(animationInfo.mHideAlphaAnimation);
        jsonWriter.endObject();
    }

    @Override
    public SplashInfo.AnimationInfo read(JsonReader jsonReader) throws IOException {
        SplashInfo.AnimationInfo animationInfo;
        // a hotfix patch may supply the result instead of this method
        Object object = PatchProxy.applyOneRefs((Object)jsonReader, (Object)this, SplashInfo$AnimationInfo$TypeAdapter.class, "3");
        if (object != PatchProxyResult.class) {
            animationInfo = (SplashInfo.AnimationInfo)object;
            return animationInfo;
        }
        JsonToken jsonToken = jsonReader.peek();
        if (JsonToken.NULL == jsonToken) {
            jsonReader.nextNull();
            return null;
        }
        // Any value that is not an object, such as a string or an array, is consumed and gives
        // null, so the reader stays positioned for the caller.
        if (JsonToken.BEGIN_OBJECT != jsonToken) {
            jsonReader.skipValue();
            return null;
        }
        jsonReader.beginObject();
        // Starts from the no-argument constructor, so a missing hideAlphaAnimation key leaves the
        // field at its default.
        animationInfo = new SplashInfo.AnimationInfo();
        while (jsonReader.hasNext()) {
            object = jsonReader.nextName();
            switch ((String)Objects.requireNonNull(object)) {
                case "hideAlphaAnimation": {
                    animationInfo.mHideAlphaAnimation = ((KnownTypeAdapters.PrimitiveBooleanTypeAdapter)null).read(jsonReader, animationInfo.mHideAlphaAnimation);
                    continue;
                }
            }
            // Keys other than hideAlphaAnimation reach this point; skipping their values keeps the
            // reader aligned on the next name, while matched keys jump back to the loop via
            // continue.
            jsonReader.skipValue();
        }
        jsonReader.endObject();
        return animationInfo;
    }

    static {
        typeToken = TypeToken.get(SplashInfo.AnimationInfo.class);
    }
}
