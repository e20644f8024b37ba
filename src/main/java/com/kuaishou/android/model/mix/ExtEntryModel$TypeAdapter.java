/*
 * Converts ExtEntryModel to and from JSON by hand for Gson. Each method first lets a PatchProxy
 * hook supply the result and runs its own body only when the hook does not. read returns null for
 * a JSON null or any non-object value, and otherwise matches known keys to fields and skips the
 * rest. write leaves out null strings but always writes rich and entryType.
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
import java.util.Objects;

public final class ExtEntryModel$TypeAdapter
  extends TypeAdapter<ExtEntryModel>
{
  public static final com.google.gson.reflect.TypeToken<ExtEntryModel> typeToken = com.google.gson.reflect.TypeToken.get(ExtEntryModel.class);
  public Gson gson;
  
  public ExtEntryModel$TypeAdapter(Gson gson)
  {
    // When the hook reports it handled the call, the constructor returns early and gson stays
    // unset.
    if (PatchProxy.applyVoidOneRefs(gson, this, ExtEntryModel$TypeAdapter.class, "1")) {
      return;
    }
    this.gson = gson;
  }
  
  @Override
  public ExtEntryModel read(JsonReader reader)
    throws IOException
  {
    // The PatchProxyResult.class sentinel means no replacement; any other value, including null,
    // is returned as the result.
    Object patchResult = PatchProxy.applyOneRefs(reader, this, ExtEntryModel$TypeAdapter.class, "3");
    if (patchResult != PatchProxyResult.class) {
      return (ExtEntryModel)patchResult;
    }
    JsonToken token = reader.peek();
    if (JsonToken.NULL == token)
    {
      reader.nextNull();
      return null;
    }
    // A non-object value such as an array or a number is consumed with skipValue, so the reader
    // stays in step with the stream, and null is returned.
    if (JsonToken.BEGIN_OBJECT != token)
    {
      reader.skipValue();
      return null;
    }
    reader.beginObject();
    ExtEntryModel model = new ExtEntryModel();
    while (reader.hasNext())
    {
      String name = reader.nextName();
      Objects.requireNonNull(name);
      switch (name)
      {
      case "entryUrl": 
        model.mEntryUrl = TypeAdapters.STRING.read(reader);
        break;
      case "ksOrderId": 
        model.mKsOrderId = TypeAdapters.STRING.read(reader);
        break;
      case "entryType": 
        model.mEntryType = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(reader, model.mEntryType);
        break;
      case "id": 
        model.mId = TypeAdapters.STRING.read(reader);
        break;
      case "name": 
        model.mName = TypeAdapters.STRING.read(reader);
        break;
      case "rich": 
        model.mRich = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(reader, model.mRich);
        break;
      // Unknown keys are skipped, so extra fields in the JSON do not break parsing.
      default: 
        reader.skipValue();
        break;
      }
    }
    reader.endObject();
    return model;
  }
  
  @Override
  public void write(JsonWriter writer, ExtEntryModel model)
    throws IOException
  {
    if (PatchProxy.applyVoidTwoRefs(writer, model, this, ExtEntryModel$TypeAdapter.class, "2")) {
      return;
    }
    if (model == null)
    {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    // A null string field is left out of the output; reading it back leaves the field null, so the
    // value comes back the same.
    if (model.mId != null)
    {
      writer.name("id");
      TypeAdapters.STRING.write(writer, model.mId);
    }
    if (model.mName != null)
    {
      writer.name("name");
      TypeAdapters.STRING.write(writer, model.mName);
    }
    // Primitive fields are always written, so false and 0 also appear in the output.
    writer.name("rich");
    writer.value(model.mRich);
    if (model.mEntryUrl != null)
    {
      writer.name("entryUrl");
      TypeAdapters.STRING.write(writer, model.mEntryUrl);
    }
    writer.name("entryType");
    writer.value(model.mEntryType);
    if (model.mKsOrderId != null)
    {
      writer.name("ksOrderId");
      TypeAdapters.STRING.write(writer, model.mKsOrderId);
    }
    writer.endObject();
  }
}
