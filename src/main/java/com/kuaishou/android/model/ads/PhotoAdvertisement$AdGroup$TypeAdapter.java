/*
 * Maps ad group enum constants to and from numeric string codes in JSON, using two fixed lookup
 * tables filled once in a static block. write emits the code for a constant and read looks up the
 * constant for the code it finds. Both first offer the call to PatchProxy.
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

public final class PhotoAdvertisement$AdGroup$TypeAdapter extends TypeAdapter<PhotoAdvertisement.AdGroup> {

  public static final TypeToken<PhotoAdvertisement.AdGroup> typeToken = TypeToken
      .get(PhotoAdvertisement.AdGroup.class);

  /**
   * The two maps must stay mirror images of each other. A constant present in only one of them
   * would either be written as a code that reads back differently, or be read from a code it can
   * never be written as.
   */
  public static final HashMap<String, PhotoAdvertisement.AdGroup> codeToGroup = new HashMap<>(13);
  public static final HashMap<PhotoAdvertisement.AdGroup, String> groupToCode = new HashMap<>(13);

  static {
    codeToGroup.put("0", PhotoAdvertisement.AdGroup.UNKNOWN);
    codeToGroup.put("1", PhotoAdvertisement.AdGroup.DSP);
    codeToGroup.put("2", PhotoAdvertisement.AdGroup.THIRD_PLATFORM);
    codeToGroup.put("3", PhotoAdvertisement.AdGroup.FANS_TOP);
    codeToGroup.put("4", PhotoAdvertisement.AdGroup.AD_SOCIAL);
    codeToGroup.put("5", PhotoAdvertisement.AdGroup.ALI_DONG_FENG);
    codeToGroup.put("6", PhotoAdvertisement.AdGroup.GR);
    codeToGroup.put("7", PhotoAdvertisement.AdGroup.AD_MERCHANT);
    codeToGroup.put("8", PhotoAdvertisement.AdGroup.FANS_TOP_MERCHANT);
    codeToGroup.put("9", PhotoAdvertisement.AdGroup.AD_SOCIAL_MERCHANT);
    codeToGroup.put("10", PhotoAdvertisement.AdGroup.AD_SOCIAL_CPS_MERCHANT);
    codeToGroup.put("11", PhotoAdvertisement.AdGroup.AD_DSP_SOFT);
    codeToGroup.put("12", PhotoAdvertisement.AdGroup.DSP_NATURE);

    groupToCode.put(PhotoAdvertisement.AdGroup.UNKNOWN, "0");
    groupToCode.put(PhotoAdvertisement.AdGroup.DSP, "1");
    groupToCode.put(PhotoAdvertisement.AdGroup.THIRD_PLATFORM, "2");
    groupToCode.put(PhotoAdvertisement.AdGroup.FANS_TOP, "3");
    groupToCode.put(PhotoAdvertisement.AdGroup.AD_SOCIAL, "4");
    groupToCode.put(PhotoAdvertisement.AdGroup.ALI_DONG_FENG, "5");
    groupToCode.put(PhotoAdvertisement.AdGroup.GR, "6");
    groupToCode.put(PhotoAdvertisement.AdGroup.AD_MERCHANT, "7");
    groupToCode.put(PhotoAdvertisement.AdGroup.FANS_TOP_MERCHANT, "8");
    groupToCode.put(PhotoAdvertisement.AdGroup.AD_SOCIAL_MERCHANT, "9");
    groupToCode.put(PhotoAdvertisement.AdGroup.AD_SOCIAL_CPS_MERCHANT, "10");
    groupToCode.put(PhotoAdvertisement.AdGroup.AD_DSP_SOFT, "11");
    groupToCode.put(PhotoAdvertisement.AdGroup.DSP_NATURE, "12");
  }

  /**
   * The Gson instance is not kept, because the static tables hold all the state this adapter
   * needs.
   */
  public PhotoAdvertisement$AdGroup$TypeAdapter(Gson gson) {
  }

  @Override
  public void write(JsonWriter out, PhotoAdvertisement.AdGroup value) throws IOException {
    if (PatchProxy.applyVoidTwoRefs(out, value, this, PhotoAdvertisement$AdGroup$TypeAdapter.class, "1")) {
      return;
    }

    // A null value, or a constant missing from groupToCode, is written as JSON null; any other
    // constant is written as a string, so FANS_TOP becomes "3".
    out.value(value == null ? null : groupToCode.get(value));
  }

  @Override
  public PhotoAdvertisement.AdGroup read(JsonReader in) throws IOException {
    Object _value = PatchProxy.applyOneRefs(in, this, PhotoAdvertisement$AdGroup$TypeAdapter.class, "2");
    if (_value != PatchProxyResult.class) {
      return (PhotoAdvertisement.AdGroup) _value;
    }

    if(in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }

    // nextString also accepts a JSON number and returns its text, so both 10 and "10" give
    // AD_SOCIAL_CPS_MERCHANT. A code with no entry, such as "13", gives null rather than an error.
    return codeToGroup.get(in.nextString());
  }

}
