/*
 * Converts PhotoAdvertisement.NovelCardInfo to and from JSON for Gson. The field mTemplateId maps
 * to the key "templateId". A null templateId is left out of the output, which gives "{}".
 * PatchProxy can take over the constructor, write or read before their own logic runs.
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

import java.io.IOException;
import java.util.Objects;

import com.google.gson.reflect.TypeToken;

/** TypeAdapter for {@link PhotoAdvertisement.NovelCardInfo} */
public final class PhotoAdvertisement$NovelCardInfo$TypeAdapter extends TypeAdapter<PhotoAdvertisement.NovelCardInfo> {
  public static final TypeToken<PhotoAdvertisement.NovelCardInfo> TYPE_TOKEN = TypeToken.get(PhotoAdvertisement.NovelCardInfo.class);

  public Gson gson;

  public PhotoAdvertisement$NovelCardInfo$TypeAdapter(Gson gson) {
    // If PatchProxy handles construction, the constructor exits early and gson is never set.
    if(PatchProxy.applyVoidOneRefs(gson, this, PhotoAdvertisement$NovelCardInfo$TypeAdapter.class, "1")) {
      return;
    }
    this.gson = gson;
  }

  @Override
  public void write(JsonWriter out, PhotoAdvertisement.NovelCardInfo value) throws IOException {
    if(PatchProxy.applyVoidTwoRefs(out, value, this, PhotoAdvertisement$NovelCardInfo$TypeAdapter.class, "2")) {
      return;
    }
    if (value == null) {
      out.nullValue();
      return;
    }
    out.beginObject();
    // Leaving out a null id keeps the key absent rather than writing an explicit JSON null.
    if (value.mTemplateId != null) {
      out.name("templateId");
      TypeAdapters.STRING.write(out, value.mTemplateId);
    }
    out.endObject();
  }

  @Override
  public PhotoAdvertisement.NovelCardInfo read(JsonReader in) throws IOException {
    // A result that is not the PatchProxyResult.class marker is used as the parsed object.
    Object result = PatchProxy.applyOneRefs(in, this, PhotoAdvertisement$NovelCardInfo$TypeAdapter.class, "3");
    if (result != PatchProxyResult.class) {
      return (PhotoAdvertisement.NovelCardInfo) result;
    }
    JsonToken token = in.peek();
    if (JsonToken.NULL == token) {
      in.nextNull();
      return null;
    }
    // Any other token kind is skipped in full and yields null, not an exception.
    if (JsonToken.BEGIN_OBJECT != token) {
      in.skipValue();
      return null;
    }
    in.beginObject();
    PhotoAdvertisement.NovelCardInfo value = new PhotoAdvertisement.NovelCardInfo();
    while (in.hasNext()) {
      String _name = in.nextName();
      Objects.requireNonNull(_name);
      switch(_name) {
        // An absent key leaves mTemplateId at the value the new object starts with.
        case "templateId": {
          value.mTemplateId = TypeAdapters.STRING.read(in);
          break;
        }
        default: {
          in.skipValue();
          break;
        }
      }
    }
    in.endObject();
    return value;
  }
}
