/*
 * Serialises PhotoAdvertisement.ProfileSectionBannerInfo with Gson as a JSON object whose single
 * known key, templateId, carries the mTemplateId field. write omits the key when the field is
 * null, and read keeps the field's default when the key is absent, so {} round-trips to an
 * instance with a null template id. Other keys are skipped, and a non-object value reads as null.
 * PatchProxy is checked at the start of each method, which returns early when it reports the call
 * handled.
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

public final class PhotoAdvertisement$ProfileSectionBannerInfo$TypeAdapter extends TypeAdapter<PhotoAdvertisement.ProfileSectionBannerInfo> {
  public static final com.google.gson.reflect.TypeToken<PhotoAdvertisement.ProfileSectionBannerInfo> typeToken = com.google.gson.reflect.TypeToken
      .get(PhotoAdvertisement.ProfileSectionBannerInfo.class);

  public Gson gson;
  /**
   * If PatchProxy.applyVoidOneRefs returns true, the constructor exits and gson stays null.
   */
  public PhotoAdvertisement$ProfileSectionBannerInfo$TypeAdapter(Gson gson) {
    if (PatchProxy.applyVoidOneRefs(gson, this, PhotoAdvertisement$ProfileSectionBannerInfo$TypeAdapter.class, "1")) {
      return;
    }
    this.gson = gson;
  }

  @Override
  public void write(JsonWriter jsonWriter, PhotoAdvertisement.ProfileSectionBannerInfo profileSectionBannerInfo) throws IOException {
    if (PatchProxy.applyVoidTwoRefs(jsonWriter, profileSectionBannerInfo, this, PhotoAdvertisement$ProfileSectionBannerInfo$TypeAdapter.class, "2")) {
      return;
    }
    // A null instance becomes JSON null, which read turns back into null.
    if (profileSectionBannerInfo == null) {
      jsonWriter.nullValue();
      return;
    }

    jsonWriter.beginObject();

    // Stored under the key templateId, not the Java field name; read relies on that same key to
    // restore the value.
    if (profileSectionBannerInfo.mTemplateId != null) {
      jsonWriter.name("templateId");
      TypeAdapters.STRING.write(jsonWriter, profileSectionBannerInfo.mTemplateId);
    }

    jsonWriter.endObject();
  }

  @Override
  public PhotoAdvertisement.ProfileSectionBannerInfo read(JsonReader jsonReader) throws IOException {
    PhotoAdvertisement.ProfileSectionBannerInfo profileSectionBannerInfo;
    // A returned object other than the PatchProxyResult.class sentinel, even null, is used as the
    // result in place of parsing.
    Object retObj = PatchProxy.applyOneRefs(jsonReader, this, PhotoAdvertisement$ProfileSectionBannerInfo$TypeAdapter.class, "3");
    if (retObj != PatchProxyResult.class) {
      return (PhotoAdvertisement.ProfileSectionBannerInfo) retObj;
    }
    JsonToken token = jsonReader.peek();
    if (JsonToken.NULL == token) {
      jsonReader.nextNull();
      return null;
    } else {
      // Any value other than an object or null, such as 5 or [], is consumed and read as null, so
      // a malformed field does not abort the surrounding parse.
      if (JsonToken.BEGIN_OBJECT != token) {
        jsonReader.skipValue();
        return null;
      }
    }

    jsonReader.beginObject();
    profileSectionBannerInfo = new PhotoAdvertisement.ProfileSectionBannerInfo();

    // Keys are accepted in any order, and the last templateId read is the one kept.
    while (jsonReader.hasNext()) {
      String tempKey = jsonReader.nextName();
      switch (tempKey) {

        case "templateId":
        // Because Gson's string adapter stringifies numbers, {"templateId": 12} stores "12", and a
        // JSON null stores null.
        profileSectionBannerInfo.mTemplateId = TypeAdapters.STRING.read(jsonReader);
        break;
        // Unknown keys have their values skipped so the next nextName call lands on a name.
        default:
          //Unknown name, skip it.
        jsonReader.skipValue();
      }
    }

    // Consuming the closing brace leaves the reader just past this object for the caller.
    jsonReader.endObject();
    return profileSectionBannerInfo;
  }
}
