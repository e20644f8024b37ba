/*
 * Maps the two ad label types to the JSON codes "0" and "1" and back through a pair of static
 * tables, after first offering each call to PatchProxy.
 */
package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.IOException;
import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

public final class PhotoAdvertisement$AdLabelType$TypeAdapter extends TypeAdapter<PhotoAdvertisement.AdLabelType> {

  public static final TypeToken<PhotoAdvertisement.AdLabelType> typeToken = TypeToken
      .get(PhotoAdvertisement.AdLabelType.class);

  /**
   * The two maps must remain inverses of each other, so that a written code reads back as the same
   * constant.
   */
  public static final HashMap<String, PhotoAdvertisement.AdLabelType> codeToLabelType = new HashMap<>(2);
  public static final HashMap<PhotoAdvertisement.AdLabelType, String> labelTypeToCode = new HashMap<>(2);

  static {
    codeToLabelType.put("0", PhotoAdvertisement.AdLabelType.TRANSPARENT_BACKGROUND);
    codeToLabelType.put("1", PhotoAdvertisement.AdLabelType.SOLID_BACKGROUND);

    labelTypeToCode.put(PhotoAdvertisement.AdLabelType.TRANSPARENT_BACKGROUND, "0");
    labelTypeToCode.put(PhotoAdvertisement.AdLabelType.SOLID_BACKGROUND, "1");
  }

  public PhotoAdvertisement$AdLabelType$TypeAdapter(Gson gson) {
  }

  @Override
  public void write(JsonWriter out, PhotoAdvertisement.AdLabelType value) throws IOException {
    if(PatchProxy.applyVoidTwoRefs(out, value, this, PhotoAdvertisement$AdLabelType$TypeAdapter.class, "1")) {
      return;
    }

    // SOLID_BACKGROUND is written as the string "1"; null is written as JSON null.
    out.value(value == null ? null : labelTypeToCode.get(value));
  }

  @Override
  public PhotoAdvertisement.AdLabelType read(JsonReader in) throws IOException {
    Object _value = PatchProxy.applyOneRefs(in, this, PhotoAdvertisement$AdLabelType$TypeAdapter.class, "2");
    if (_value != PatchProxyResult.class) {
      return (PhotoAdvertisement.AdLabelType) _value;
    }
    if(in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }

    // Both the string "1" and the number 1 read as SOLID_BACKGROUND, since nextString returns a
    // number's text; any other code, such as "2", yields null.
    return codeToLabelType.get(in.nextString());
  }
}
