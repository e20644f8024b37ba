/*
 * Converts InteractStickerInfo to and from JSON for Gson, handling only the challengeId member.
 * Each method first calls PatchProxy with its arguments and a string index. When that call
 * supplies the outcome, the method returns it, or returns at once, and the body below is skipped.
 */
package com.kuaishou.android.model.mix;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.IOException;

public final class InteractStickerInfo$TypeAdapter extends TypeAdapter<InteractStickerInfo> {
  public static final TypeToken<InteractStickerInfo> TYPE_TOKEN = TypeToken.get(InteractStickerInfo.class);

  public Gson gson;
  
  public InteractStickerInfo$TypeAdapter(Gson gson) {
    if (PatchProxy.applyVoidOneRefs(gson, this, InteractStickerInfo$TypeAdapter.class, "1")) {
      return;
    }
    this.gson = gson;
  }

  @Override
  public void write(JsonWriter jsonWriter, InteractStickerInfo model) throws IOException {
    if (PatchProxy.applyVoidTwoRefs(jsonWriter, model, this, InteractStickerInfo$TypeAdapter.class, "2")) {
      return;
    }
    if (model == null) {
      jsonWriter.nullValue();
      return;
    }
    jsonWriter.beginObject();
    // A null challengeId is left out instead of written as JSON null, so a model with no id is
    // written as {}.
    if (model.challengeId != null) {
      jsonWriter.name("challengeId");
      TypeAdapters.STRING.write(jsonWriter, model.challengeId);
    }
    jsonWriter.endObject();
  }

  @Override
  public InteractStickerInfo read(JsonReader jsonReader) throws IOException {
    Object inst_ = PatchProxy.applyOneRefs(jsonReader, this, InteractStickerInfo$TypeAdapter.class, "3");
    // Any value other than the PatchProxyResult class object is taken as the finished result and
    // returned as is.
    if(inst_ != PatchProxyResult.class){
      return (InteractStickerInfo) inst_;
    }
    JsonToken token = jsonReader.peek();
    if (JsonToken.NULL == token) {
      jsonReader.nextNull();
      return null;
    }
    // Anything other than an object or null, such as a string or array, is consumed and mapped to
    // null, so the reader ends up past that value.
    if (JsonToken.BEGIN_OBJECT != token) {
      jsonReader.skipValue();
      return null;
    }
    InteractStickerInfo targetModel = new InteractStickerInfo();
    jsonReader.beginObject();
    while (jsonReader.hasNext()) {
      String fieldName = jsonReader.nextName();
      switch (fieldName) {
        case "challengeId":
          targetModel.challengeId = TypeAdapters.STRING.read(jsonReader);
          break;
        // Unknown names are skipped so extra fields do not break parsing; a missing challengeId
        // leaves the field null.
        default:
          jsonReader.skipValue();
          break;
      }
    }
    jsonReader.endObject();
    return targetModel;
  }
}
