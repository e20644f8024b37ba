/*
 * Reads and writes PhotoAdvertisement.ProfileBottomBannerInfo as a JSON object whose only known
 * key, templateId, maps to the mTemplateId field. write produces {} when the field is null and
 * {"templateId": ...} otherwise, and read accepts either form while ignoring any other keys.
 * Before doing its own work, each method passes its arguments to PatchProxy and returns at once if
 * that call reports it has handled them.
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

public final class PhotoAdvertisement$ProfileBottomBannerInfo$TypeAdapter extends TypeAdapter<PhotoAdvertisement.ProfileBottomBannerInfo> {
  public static final com.google.gson.reflect.TypeToken<PhotoAdvertisement.ProfileBottomBannerInfo> typeToken = com.google.gson.reflect.TypeToken
      .get(PhotoAdvertisement.ProfileBottomBannerInfo.class);

  public Gson gson;
  /**
   * If PatchProxy.applyVoidOneRefs returns true, construction stops before gson is assigned.
   */
  public PhotoAdvertisement$ProfileBottomBannerInfo$TypeAdapter(Gson gson) {
    if (PatchProxy.applyVoidOneRefs(gson, this, PhotoAdvertisement$ProfileBottomBannerInfo$TypeAdapter.class, "1")) {
      return;
    }
    this.gson = gson;
  }

  @Override
  public void write(JsonWriter jsonWriter, PhotoAdvertisement.ProfileBottomBannerInfo profileBottomBannerInfo) throws IOException {
    if (PatchProxy.applyVoidTwoRefs(jsonWriter, profileBottomBannerInfo, this, PhotoAdvertisement$ProfileBottomBannerInfo$TypeAdapter.class, "2")) {
      return;
    }
    // A null input is written as JSON null, which read maps back to null.
    if (profileBottomBannerInfo == null) {
      jsonWriter.nullValue();
      return;
    }

    jsonWriter.beginObject();

    // The JSON key differs from the field name: mTemplateId is written as templateId, and read
    // must use that same key for a round trip to keep the value.
    if (profileBottomBannerInfo.mTemplateId != null) {
      jsonWriter.name("templateId");
      TypeAdapters.STRING.write(jsonWriter, profileBottomBannerInfo.mTemplateId);
    }

    jsonWriter.endObject();
  }

  @Override
  public PhotoAdvertisement.ProfileBottomBannerInfo read(JsonReader jsonReader) throws IOException {
    PhotoAdvertisement.ProfileBottomBannerInfo profileBottomBannerInfo;
    // Any result other than the PatchProxyResult.class sentinel replaces the normal parse and is
    // returned as is.
    Object retObj = PatchProxy.applyOneRefs(jsonReader, this, PhotoAdvertisement$ProfileBottomBannerInfo$TypeAdapter.class, "3");
    if (retObj != PatchProxyResult.class) {
      return (PhotoAdvertisement.ProfileBottomBannerInfo) retObj;
    }
    JsonToken token = jsonReader.peek();
    if (JsonToken.NULL == token) {
      jsonReader.nextNull();
      return null;
    } else {
      // Mismatched input, such as "templateId" given as a bare string where an object is expected,
      // is skipped and yields null rather than an exception.
      if (JsonToken.BEGIN_OBJECT != token) {
        jsonReader.skipValue();
        return null;
      }
    }

    jsonReader.beginObject();
    profileBottomBannerInfo = new PhotoAdvertisement.ProfileBottomBannerInfo();

    // Keys may appear in any order; if templateId appears twice, the last value wins.
    while (jsonReader.hasNext()) {
      String tempKey = jsonReader.nextName();
      switch (tempKey) {

        case "templateId":
        // Gson's string adapter turns JSON numbers and booleans into text, so {"templateId": 7}
        // stores "7".
        profileBottomBannerInfo.mTemplateId = TypeAdapters.STRING.read(jsonReader);
        break;
        // Every unrecognised key has its value skipped so the loop stays aligned on names.
        default:
          //Unknown name, skip it.
        jsonReader.skipValue();
      }
    }

    // Consuming the closing brace leaves the reader at the token that follows this object.
    jsonReader.endObject();
    return profileBottomBannerInfo;
  }
}
