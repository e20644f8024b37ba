/*
 * Converts PlcEntryStyleInfo.Track to and from JSON with Gson's streaming reader and writer, using
 * the keys "type", "url", "urlOperationType" and "enableDefaultMacro". The constructor, write and
 * read each call PatchProxy first. A true result, or for read a result other than the
 * PatchProxyResult.class sentinel, replaces the rest of the method.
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
 * JsonAdapter for {@link PlcEntryStyleInfo.Track}.
 */
public final class PlcEntryStyleInfo$Track$TypeAdapter extends TypeAdapter<PlcEntryStyleInfo.Track> {

  public Gson gson;

  public static final TypeToken<PlcEntryStyleInfo.Track> typeToken = TypeToken.get(PlcEntryStyleInfo.Track.class);

  public PlcEntryStyleInfo$Track$TypeAdapter(Gson gson) {
    if (PatchProxy.applyVoidOneRefs(gson, this, PlcEntryStyleInfo$Track$TypeAdapter.class, "1")) {
      return;
    }
    this.gson = gson;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void write(JsonWriter writer, PlcEntryStyleInfo.Track object) throws IOException {
    if (PatchProxy.applyVoidTwoRefs(writer, object, this, PlcEntryStyleInfo$Track$TypeAdapter.class, "2")) {
      return;
    }
    // A null object becomes JSON null. Otherwise the three primitive fields are always written and
    // url only when non-null. For example, mType 1, mUrlOperationType 0, mEnableDefaultMacro false
    // and a null mUrl give {"type":1,"urlOperationType":0,"enableDefaultMacro":false}.
    if (object == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    // mType
    writer.name("type");
    writer.value(object.mType);
    // mUrl
    if (object.mUrl != null) {
      writer.name("url");
      TypeAdapters.STRING.write(writer, object.mUrl);
    }
    // mUrlOperationType
    writer.name("urlOperationType");
    writer.value(object.mUrlOperationType);
    // mEnableDefaultMacro
    writer.name("enableDefaultMacro");
    writer.value(object.mEnableDefaultMacro);
    writer.endObject();
  }

  @Override
  @SuppressWarnings("unchecked")
  public PlcEntryStyleInfo.Track read(JsonReader reader) throws IOException {
    Object result = PatchProxy.applyOneRefs(reader, this, PlcEntryStyleInfo$Track$TypeAdapter.class, "3");
    if (result != PatchProxyResult.class) {
      return (PlcEntryStyleInfo.Track) result;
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
    // Fields whose keys are missing keep the values the no-argument constructor assigns.
    PlcEntryStyleInfo.Track object = new PlcEntryStyleInfo.Track();
    while (reader.hasNext()) {
      String key = reader.nextName();
      switch (key) {
        case "url": {
          // mUrl
          object.mUrl = TypeAdapters.STRING.read(reader);
          break;
        }
        case "type": {
          // mType
          object.mType = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(reader, object.mType);
          break;
        }
        case "urlOperationType": {
          // mUrlOperationType
          object.mUrlOperationType = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(reader, object.mUrlOperationType);
          break;
        }
        case "enableDefaultMacro": {
          // mEnableDefaultMacro
          object.mEnableDefaultMacro = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(reader, object.mEnableDefaultMacro);
          break;
        }
        // Unknown keys are skipped, and keys may arrive in any order. A repeated key keeps its
        // last value.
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
