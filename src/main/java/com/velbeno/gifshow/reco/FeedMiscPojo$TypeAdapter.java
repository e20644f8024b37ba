/*
 * Converts a FeedMiscPojo to and from a JSON object with a string key "deviceBit" and a long key
 * "userRecoBit". Reading returns null for a JSON null or for any non-object value, and skips keys
 * it does not know. Writing leaves out "deviceBit" when it is null but always writes
 * "userRecoBit". Every method first asks PatchProxy for a result and returns that result in place
 * of its own body.
 */
package com.velbeno.gifshow.reco;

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

import com.google.gson.reflect.TypeToken;
import model.FeedMiscPojo;

public final class FeedMiscPojo$TypeAdapter
  extends TypeAdapter<FeedMiscPojo>
{
  public static final TypeToken<FeedMiscPojo> TYPE_TOKEN = TypeToken.get(FeedMiscPojo.class);
  public Gson gson;
  
  public FeedMiscPojo$TypeAdapter(Gson gson)
  {
    if (PatchProxy.applyVoidOneRefs(gson, this, FeedMiscPojo$TypeAdapter.class, "1")) {
      return;
    }
    this.gson = gson;
  }
  
  public FeedMiscPojo read(JsonReader reader)
    throws IOException
  {
    // Any result other than the PatchProxyResult.class sentinel replaces the whole parse.
    Object patchResult = PatchProxy.applyOneRefs(reader, this, FeedMiscPojo$TypeAdapter.class, "3");
    if (patchResult != PatchProxyResult.class) {
      return (FeedMiscPojo)patchResult;
    }
    JsonToken token = reader.peek();
    if (JsonToken.NULL == token) {
      reader.nextNull();
      return null;
    }
    // A value such as an array, string or number is consumed with skipValue, so the reader moves
    // past it, and null is returned.
    if (JsonToken.BEGIN_OBJECT != token)
    {
      reader.skipValue();
      return null;
    }
    reader.beginObject();
    FeedMiscPojo pojo = new FeedMiscPojo();
    while (reader.hasNext())
    {
      String name = reader.nextName();
      Objects.requireNonNull(name);
      if (!name.equals("deviceBit")) {
        if (name.equals("userRecoBit")) {
          // The field's current value is passed to the reader along with the stream.
          pojo.mUserRecoBit = KnownTypeAdapters.PrimitiveLongTypeAdapter.read(reader, pojo.mUserRecoBit);
        } else {
          // Unknown keys are skipped, so {"deviceBit":"a","other":1} still parses with only
          // mDeviceBit set.
          reader.skipValue();
        }
      } else {
        pojo.mDeviceBit = TypeAdapters.STRING.read(reader);
      }
    }
    reader.endObject();
    return pojo;
  }
  
  public void write(JsonWriter writer, FeedMiscPojo pojo)
    throws IOException
  {
    if (PatchProxy.applyVoidTwoRefs(writer, pojo, this, FeedMiscPojo$TypeAdapter.class, "2")) {
      return;
    }
    if (pojo == null)
    {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    // With mDeviceBit null and mUserRecoBit 5, the output is {"userRecoBit":5}.
    if (pojo.mDeviceBit != null)
    {
      writer.name("deviceBit");
      TypeAdapters.STRING.write(writer, pojo.mDeviceBit);
    }
    writer.name("userRecoBit");
    writer.value(pojo.mUserRecoBit);
    writer.endObject();
  }
}
