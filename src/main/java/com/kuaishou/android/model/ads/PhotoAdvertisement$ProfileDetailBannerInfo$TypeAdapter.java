/*
 * Maps PhotoAdvertisement.ProfileDetailBannerInfo to and from a JSON object keyed by templateId,
 * which holds the mTemplateId field. write omits the key when the field is null, so the output is
 * {}, and read leaves the field at its default when the key is missing. Unknown keys are skipped,
 * and a JSON value that is not an object reads as null. Each method consults PatchProxy first and
 * returns immediately when that call has handled it.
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

public final class PhotoAdvertisement$ProfileDetailBannerInfo$TypeAdapter extends TypeAdapter<PhotoAdvertisement.ProfileDetailBannerInfo> {
  public static final com.google.gson.reflect.TypeToken<PhotoAdvertisement.ProfileDetailBannerInfo> typeToken = com.google.gson.reflect.TypeToken
      .get(PhotoAdvertisement.ProfileDetailBannerInfo.class);

  public Gson gson;
  /**
   * When PatchProxy.applyVoidOneRefs reports it handled construction, gson is never set.
   */
  public PhotoAdvertisement$ProfileDetailBannerInfo$TypeAdapter(Gson gson) {
    if (PatchProxy.applyVoidOneRefs(gson, this, PhotoAdvertisement$ProfileDetailBannerInfo$TypeAdapter.class, "1")) {
      return;
    }
    this.gson = gson;
  }

  @Override
  public void write(JsonWriter jsonWriter, PhotoAdvertisement.ProfileDetailBannerInfo profileDetailBannerInfo) throws IOException {
    if (PatchProxy.applyVoidTwoRefs(jsonWriter, profileDetailBannerInfo, this, PhotoAdvertisement$ProfileDetailBannerInfo$TypeAdapter.class, "2")) {
      return;
    }
    // Null is written as JSON null, not as an empty object.
    if (profileDetailBannerInfo == null) {
      jsonWriter.nullValue();
      return;
    }

    jsonWriter.beginObject();

    // The field is written under the key templateId rather than its Java name, matching the case
    // label read looks for.
    if (profileDetailBannerInfo.mTemplateId != null) {
      jsonWriter.name("templateId");
      TypeAdapters.STRING.write(jsonWriter, profileDetailBannerInfo.mTemplateId);
    }

    jsonWriter.endObject();
  }

  @Override
  public PhotoAdvertisement.ProfileDetailBannerInfo read(JsonReader jsonReader) throws IOException {
    PhotoAdvertisement.ProfileDetailBannerInfo profileDetailBannerInfo;
    // Only the PatchProxyResult.class sentinel lets the normal parse run; any other value, null
    // included, is returned directly.
    Object retObj = PatchProxy.applyOneRefs(jsonReader, this, PhotoAdvertisement$ProfileDetailBannerInfo$TypeAdapter.class, "3");
    if (retObj != PatchProxyResult.class) {
      return (PhotoAdvertisement.ProfileDetailBannerInfo) retObj;
    }
    JsonToken token = jsonReader.peek();
    if (JsonToken.NULL == token) {
      jsonReader.nextNull();
      return null;
    } else {
      // Input like [] or "x" in place of an object is skipped, and null is returned without an
      // error.
      if (JsonToken.BEGIN_OBJECT != token) {
        jsonReader.skipValue();
        return null;
      }
    }

    jsonReader.beginObject();
    profileDetailBannerInfo = new PhotoAdvertisement.ProfileDetailBannerInfo();

    // Key order does not matter, and a duplicate templateId overwrites the earlier value.
    while (jsonReader.hasNext()) {
      String tempKey = jsonReader.nextName();
      switch (tempKey) {

        case "templateId":
        // Gson's string adapter accepts numbers and booleans as text, so {"templateId": true}
        // yields "true", and JSON null yields null.
        profileDetailBannerInfo.mTemplateId = TypeAdapters.STRING.read(jsonReader);
        break;
        // Skipping the value of an unknown key keeps the reader aligned for the next nextName
        // call.
        default:
          //Unknown name, skip it.
        jsonReader.skipValue();
      }
    }

    // Consumes the closing brace so parsing resumes right after this object.
    jsonReader.endObject();
    return profileDetailBannerInfo;
  }
}
