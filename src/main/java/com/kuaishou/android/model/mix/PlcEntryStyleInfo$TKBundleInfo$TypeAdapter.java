/*
 * Converts PlcEntryStyleInfo.TKBundleInfo to and from JSON using Gson's streaming reader and
 * writer, mapping the field mTKBundleId to the key "bundleId". The constructor, write and read
 * each first call PatchProxy with their own string tag. In the constructor and write, a true
 * result returns at once. In read, any result other than the PatchProxyResult.class sentinel is
 * returned in place of parsing.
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

import com.google.gson.reflect.TypeToken;

/**
 * JsonAdapter for {@link PlcEntryStyleInfo.TKBundleInfo}.
 */
public final class PlcEntryStyleInfo$TKBundleInfo$TypeAdapter extends TypeAdapter<PlcEntryStyleInfo.TKBundleInfo> {

  public Gson gson;

  public static final TypeToken<PlcEntryStyleInfo.TKBundleInfo> typeToken = TypeToken.get(PlcEntryStyleInfo.TKBundleInfo.class);

  public PlcEntryStyleInfo$TKBundleInfo$TypeAdapter(Gson gson) {
    if (PatchProxy.applyVoidOneRefs(gson, this, PlcEntryStyleInfo$TKBundleInfo$TypeAdapter.class, "1")) {
      return;
    }
    this.gson = gson;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void write(JsonWriter writer, PlcEntryStyleInfo.TKBundleInfo object) throws IOException {
    if (PatchProxy.applyVoidTwoRefs(writer, object, this, PlcEntryStyleInfo$TKBundleInfo$TypeAdapter.class, "2")) {
      return;
    }
    // A null object becomes JSON null. A null mTKBundleId is left out, so the output is either
    // {"bundleId":"x"} or {}.
    if (object == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    // mTKBundleId
    if (object.mTKBundleId != null) {
      writer.name("bundleId");
      TypeAdapters.STRING.write(writer, object.mTKBundleId);
    }
    writer.endObject();
  }

  @Override
  @SuppressWarnings("unchecked")
  public PlcEntryStyleInfo.TKBundleInfo read(JsonReader reader) throws IOException {
    Object result = PatchProxy.applyOneRefs(reader, this, PlcEntryStyleInfo$TKBundleInfo$TypeAdapter.class, "3");
    if (result != PatchProxyResult.class) {
      return (PlcEntryStyleInfo.TKBundleInfo) result;
    }
    JsonToken token = reader.peek();
    if (JsonToken.NULL == token) {
      reader.nextNull();
      return null;
    } else if (JsonToken.BEGIN_OBJECT != token) {
      reader.skipValue();
      return null;
    }
    reader.beginObject();
    PlcEntryStyleInfo.TKBundleInfo object = new PlcEntryStyleInfo.TKBundleInfo();
    while (reader.hasNext()) {
      String key = reader.nextName();
      // Keys are matched exactly and may come in any order. Unknown keys are skipped, and a
      // repeated "bundleId" keeps the last value read.
      switch (key) {
        case "bundleId": {
          // mTKBundleId
          object.mTKBundleId = TypeAdapters.STRING.read(reader);
          break;
        }
        default: {
          reader.skipValue();
          break;
        }
      }
    }
    reader.endObject();
    return object;
  }

}
