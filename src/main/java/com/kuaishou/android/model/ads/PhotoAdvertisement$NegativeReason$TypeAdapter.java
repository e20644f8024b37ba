/*
 * Converts PhotoAdvertisement.NegativeReason to and from JSON as a Gson TypeAdapter. The JSON keys
 * match the field names: menuId, title, subTitle and subMenuIds. Before either method runs its own
 * logic, each checks PatchProxy; when PatchProxy answers, its result replaces the normal body.
 * Reading is lenient: a null or non-object value yields null, and unknown keys are skipped.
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
import com.vimeo.stag.KnownTypeAdapters;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import com.google.gson.reflect.TypeToken;

/** TypeAdapter for {@link PhotoAdvertisement.NegativeReason} */
public final class PhotoAdvertisement$NegativeReason$TypeAdapter extends TypeAdapter<PhotoAdvertisement.NegativeReason> {
  public static final TypeToken<PhotoAdvertisement.NegativeReason> TYPE_TOKEN = TypeToken.get(PhotoAdvertisement.NegativeReason.class);

  public Gson gson;
  /**
   * Built once per adapter in the constructor; it reads and writes the subMenuIds list using the
   * library's Integer adapter for each element.
   */
  public TypeAdapter<List<Integer>> subMenuIdsAdapter;

  public PhotoAdvertisement$NegativeReason$TypeAdapter(Gson gson) {
    // When PatchProxy reports it handled the call, the constructor returns at once and leaves gson
    // and subMenuIdsAdapter null.
    if(PatchProxy.applyVoidOneRefs(gson, this, PhotoAdvertisement$NegativeReason$TypeAdapter.class, "1")) {
      return;
    }
    this.gson = gson;
    this.subMenuIdsAdapter = new KnownTypeAdapters.ListTypeAdapter<>(KnownTypeAdapters.INTEGER, new KnownTypeAdapters.ListInstantiator<>());
  }

  @Override
  public void write(JsonWriter out, PhotoAdvertisement.NegativeReason value) throws IOException {
    if(PatchProxy.applyVoidTwoRefs(out, value, this, PhotoAdvertisement$NegativeReason$TypeAdapter.class, "2")) {
      return;
    }
    if (value == null) {
      out.nullValue();
      return;
    }
    out.beginObject();
    // menuId is a primitive and is always written, even when it is 0, whereas the reference fields
    // below are left out when null.
    out.name("menuId");
    out.value(value.menuId);
    if (value.title != null) {
      out.name("title");
      TypeAdapters.STRING.write(out, value.title);
    }
    if (value.subTitle != null) {
      out.name("subTitle");
      TypeAdapters.STRING.write(out, value.subTitle);
    }
    if (value.subMenuIds != null) {
      out.name("subMenuIds");
      this.subMenuIdsAdapter.write(out, value.subMenuIds);
    }
    out.endObject();
  }

  @Override
  public PhotoAdvertisement.NegativeReason read(JsonReader in) throws IOException {
      // PatchProxyResult.class serves as the "not handled" signal; any other return, null
      // included, becomes the result.
      Object result = PatchProxy.applyOneRefs(in, this, PhotoAdvertisement$NegativeReason$TypeAdapter.class, "3");
      if (result != PatchProxyResult.class) {
        return (PhotoAdvertisement.NegativeReason) result;
    }
    JsonToken token = in.peek();
    if (JsonToken.NULL == token) {
      in.nextNull();
      return null;
    }
    // A value that is neither null nor an object, such as a string or array, is consumed whole so
    // the enclosing reader stays in step, and null is returned.
    if (JsonToken.BEGIN_OBJECT != token) {
      in.skipValue();
      return null;
    }
    in.beginObject();
    PhotoAdvertisement.NegativeReason value = new PhotoAdvertisement.NegativeReason();
    while (in.hasNext()) {
      String _name = in.nextName();
      Objects.requireNonNull(_name);
      switch(_name) {
        case "menuId": {
          // The field's current value, 0 on a fresh object, is passed in with the reader.
          value.menuId = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, value.menuId);
          break;
        }
        case "title": {
          value.title = TypeAdapters.STRING.read(in);
          break;
        }
        case "subTitle": {
          value.subTitle = TypeAdapters.STRING.read(in);
          break;
        }
        case "subMenuIds": {
          value.subMenuIds = this.subMenuIdsAdapter.read(in);
          break;
        }
        // Unknown keys are skipped along with their value, so extra server fields do not break
        // parsing.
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
