/*
 * Converts PlcEntryStyleInfo.TagPackage to and from JSON with Gson's streaming API. JSON keys
 * equal the field names without the "m" prefix, except mBizEntryTag, which uses the key
 * "customTraceData". The constructor, write and read each consult PatchProxy first. A true result,
 * or for read a result other than the PatchProxyResult.class sentinel, ends the method before the
 * normal logic runs.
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
import com.vimeo.stag.KnownTypeAdapters;

import java.io.IOException;

import com.google.gson.reflect.TypeToken;

/**
 * JsonAdapter for {@link PlcEntryStyleInfo.TagPackage}.
 */
public final class PlcEntryStyleInfo$TagPackage$TypeAdapter extends TypeAdapter<PlcEntryStyleInfo.TagPackage> {

  public Gson gson;

  public static final TypeToken<PlcEntryStyleInfo.TagPackage> typeToken = TypeToken.get(PlcEntryStyleInfo.TagPackage.class);

  public PlcEntryStyleInfo$TagPackage$TypeAdapter(Gson gson) {
    if (PatchProxy.applyVoidOneRefs(gson, this, PlcEntryStyleInfo$TagPackage$TypeAdapter.class, "1")) {
      return;
    }
    this.gson = gson;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void write(JsonWriter writer, PlcEntryStyleInfo.TagPackage object) throws IOException {
    if (PatchProxy.applyVoidTwoRefs(writer, object, this, PlcEntryStyleInfo$TagPackage$TypeAdapter.class, "2")) {
      return;
    }
    // A null object becomes JSON null. Each string field is omitted when null, but type is always
    // written because it is a primitive. For example, an object with only mType = 3 set and null
    // strings becomes {"type":3}.
    if (object == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    // mName
    if (object.mName != null) {
      writer.name("name");
      TypeAdapters.STRING.write(writer, object.mName);
    }
    // mIdentity
    if (object.mIdentity != null) {
      writer.name("identity");
      TypeAdapters.STRING.write(writer, object.mIdentity);
    }
    // mType
    writer.name("type");
    writer.value(object.mType);
    // mSecondaryType
    if (object.mSecondaryType != null) {
      writer.name("secondaryType");
      TypeAdapters.STRING.write(writer, object.mSecondaryType);
    }
    // mParams
    if (object.mParams != null) {
      writer.name("params");
      TypeAdapters.STRING.write(writer, object.mParams);
    }
    // mBizEntryTag
    if (object.mBizEntryTag != null) {
      // mBizEntryTag is written under "customTraceData", the same key read looks for. Renaming
      // either side alone would drop the value on a round trip.
      writer.name("customTraceData");
      TypeAdapters.STRING.write(writer, object.mBizEntryTag);
    }
    writer.endObject();
  }

  @Override
  @SuppressWarnings("unchecked")
  public PlcEntryStyleInfo.TagPackage read(JsonReader reader) throws IOException {
    Object result = PatchProxy.applyOneRefs(reader, this, PlcEntryStyleInfo$TagPackage$TypeAdapter.class, "3");
    if (result != PatchProxyResult.class) {
      return (PlcEntryStyleInfo.TagPackage) result;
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
    // Keys absent from the JSON leave the fields at whatever the no-argument constructor sets.
    PlcEntryStyleInfo.TagPackage object = new PlcEntryStyleInfo.TagPackage();
    while (reader.hasNext()) {
      String key = reader.nextName();
      switch (key) {
        case "name": {
          // mName
          object.mName = TypeAdapters.STRING.read(reader);
          break;
        }
        case "identity": {
          // mIdentity
          object.mIdentity = TypeAdapters.STRING.read(reader);
          break;
        }
        case "type": {
          // mType
          object.mType = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(reader, object.mType);
          break;
        }
        case "secondaryType": {
          // mSecondaryType
          object.mSecondaryType = TypeAdapters.STRING.read(reader);
          break;
        }
        case "params": {
          // mParams
          object.mParams = TypeAdapters.STRING.read(reader);
          break;
        }
        // The JSON key "customTraceData" fills mBizEntryTag, mirroring write.
        case "customTraceData": {
          // mBizEntryTag
          object.mBizEntryTag = TypeAdapters.STRING.read(reader);
          break;
        }
        // Unknown keys are skipped with skipValue, which consumes nested objects or arrays whole,
        // so parsing continues at the next key. A repeated key keeps its last value.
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
