/*
 * Converts PhotoTextLocationInfo to and from JSON with Gson's streaming reader and writer, using
 * the keys widthRatio, heightRatio, topRatio and leftRatio. read returns null for a JSON null or
 * any non-object value and skips unrecognised keys. write emits null for a null instance and
 * otherwise emits all four keys. Every method, including the constructor, first offers the call to
 * PatchProxy and skips its own body when PatchProxy handles it.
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

import com.google.gson.reflect.TypeToken;

public final class PhotoTextLocationInfo$TypeAdapter extends TypeAdapter<PhotoTextLocationInfo> {
    public static final TypeToken<PhotoTextLocationInfo> typeToken = TypeToken.get(PhotoTextLocationInfo.class);

    public Gson gson;

    public PhotoTextLocationInfo$TypeAdapter(Gson gson) {
        // When PatchProxy handles construction, the constructor returns before the gson field is
        // assigned.
        if (PatchProxy.applyVoidOneRefs(gson, this, PhotoTextLocationInfo$TypeAdapter.class, "1")) {
            return;
        }
        this.gson = gson;
    }

    @Override
    public PhotoTextLocationInfo read(JsonReader jsonReader) throws IOException {
        // PatchProxyResult.class is the sentinel for "not handled". Any other value is cast and
        // returned in place of parsing.
        Object applyOneRefs = PatchProxy.applyOneRefs(jsonReader, this, PhotoTextLocationInfo$TypeAdapter.class, "3");
        if (applyOneRefs != PatchProxyResult.class) {
            return (PhotoTextLocationInfo) applyOneRefs;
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
            PhotoTextLocationInfo photoTextLocationInfo = new PhotoTextLocationInfo();
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                Objects.requireNonNull(nextName);
                switch (nextName) {
                    case "widthRatio":
                        // The field's current value, 0f on a new instance, is passed in as the
                        // fallback value for the float read.
                        photoTextLocationInfo.mWidthRatio = KnownTypeAdapters.PrimitiveFloatTypeAdapter.read(jsonReader, photoTextLocationInfo.mWidthRatio);
                        continue;
                    case "heightRatio":
                        photoTextLocationInfo.mHeightRatio = KnownTypeAdapters.PrimitiveFloatTypeAdapter.read(jsonReader, photoTextLocationInfo.mHeightRatio);
                        continue;
                    case "topRatio":
                        photoTextLocationInfo.mTopRatio = KnownTypeAdapters.PrimitiveFloatTypeAdapter.read(jsonReader, photoTextLocationInfo.mTopRatio);
                        continue;
                    case "leftRatio":
                        photoTextLocationInfo.mLeftRatio = KnownTypeAdapters.PrimitiveFloatTypeAdapter.read(jsonReader, photoTextLocationInfo.mLeftRatio);
                        continue;
                    // Unknown keys are skipped. Repeated known keys overwrite the field, so
                    // {"topRatio":0.2,"topRatio":0.5} leaves mTopRatio at 0.5.
                    default:
                        jsonReader.skipValue();
                        continue;
                }
            }
            // This consumes the closing brace, leaving the reader after the object for whatever
            // encloses it.
            jsonReader.endObject();
            return photoTextLocationInfo;
        }
    }

    @Override
    public void write(JsonWriter jsonWriter, PhotoTextLocationInfo photoTextLocationInfo) throws IOException {
        if (PatchProxy.applyVoidTwoRefs(jsonWriter, photoTextLocationInfo, this, PhotoTextLocationInfo$TypeAdapter.class, "2")) {
            return;
        }
        if (photoTextLocationInfo == null) {
            jsonWriter.nullValue();
            return;
        }
        // The keys are written in a different order from the read switch. That is harmless,
        // because read matches by name, not by position.
        jsonWriter.beginObject();
        jsonWriter.name("leftRatio");
        jsonWriter.value(photoTextLocationInfo.mLeftRatio);
        jsonWriter.name("topRatio");
        jsonWriter.value(photoTextLocationInfo.mTopRatio);
        jsonWriter.name("widthRatio");
        jsonWriter.value(photoTextLocationInfo.mWidthRatio);
        jsonWriter.name("heightRatio");
        jsonWriter.value(photoTextLocationInfo.mHeightRatio);
        jsonWriter.endObject();
    }
}
