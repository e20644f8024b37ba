/*
 * Converts PhotoAdvertisement.NeoReportInfo to and from JSON for Gson. The field mType maps to the
 * JSON key "type", and all other keys are ignored on read. PatchProxy is consulted first in the
 * constructor, write and read, and it can take over each call.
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

import java.io.IOException;
import java.util.Objects;

import com.google.gson.reflect.TypeToken;

/** TypeAdapter for {@link PhotoAdvertisement.NeoReportInfo} */
public final class PhotoAdvertisement$NeoReportInfo$TypeAdapter extends TypeAdapter<PhotoAdvertisement.NeoReportInfo> {
  public static final TypeToken<PhotoAdvertisement.NeoReportInfo> TYPE_TOKEN = TypeToken.get(PhotoAdvertisement.NeoReportInfo.class);

  public Gson gson;

  public PhotoAdvertisement$NeoReportInfo$TypeAdapter(Gson gson) {
    // If PatchProxy handles construction, the constructor returns early and gson stays null.
    if(PatchProxy.applyVoidOneRefs(gson, this, PhotoAdvertisement$NeoReportInfo$TypeAdapter.class, "1")) {
      return;
    }
    this.gson = gson;
  }

  @Override
  public void write(JsonWriter out, PhotoAdvertisement.NeoReportInfo value) throws IOException {
    if(PatchProxy.applyVoidTwoRefs(out, value, this, PhotoAdvertisement$NeoReportInfo$TypeAdapter.class, "2")) {
      return;
    }
    if (value == null) {
      out.nullValue();
      return;
    }
    out.beginObject();
    // The JSON key is "type", not the field name, so both write and read must keep using this
    // spelling.
    out.name("type");
    out.value(value.mType);
    out.endObject();
  }

  @Override
  public PhotoAdvertisement.NeoReportInfo read(JsonReader in) throws IOException {
    // Any result other than the PatchProxyResult.class marker is returned as the parsed value.
    Object result = PatchProxy.applyOneRefs(in, this, PhotoAdvertisement$NeoReportInfo$TypeAdapter.class, "3");
    if (result != PatchProxyResult.class) {
      return (PhotoAdvertisement.NeoReportInfo) result;
    }
    JsonToken token = in.peek();
    if (JsonToken.NULL == token) {
      in.nextNull();
      return null;
    }
    // A non-object value such as a number or array is skipped in full and null is returned, so the
    // caller's reader stays aligned.
    if (JsonToken.BEGIN_OBJECT != token) {
      in.skipValue();
      return null;
    }
    in.beginObject();
    PhotoAdvertisement.NeoReportInfo value = new PhotoAdvertisement.NeoReportInfo();
    while (in.hasNext()) {
      String _name = in.nextName();
      Objects.requireNonNull(_name);
      switch(_name) {
        case "type": {
          // The current mType, 0 for a new object, is passed along with the reader.
          value.mType = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, value.mType);
          break;
        }
        // Keys other than "type" are consumed and dropped.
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
