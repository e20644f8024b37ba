/*
 * Converts an ad cover to and from a JSON object with the keys coverUrls, width and height. Each
 * cover URL is handed to the Gson adapter for CDNUrl, which is fetched once at construction. Every
 * method first offers the call to PatchProxy and returns early, or returns the proxy's result,
 * when the proxy claims the call.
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
import com.velbeno.gifshow.model.CDNUrl;

import java.io.IOException;

import com.google.gson.reflect.TypeToken;

public final class PhotoAdvertisement$AdCover$TypeAdapter extends TypeAdapter<PhotoAdvertisement.AdCover> {

  public static final TypeToken<PhotoAdvertisement.AdCover> typeToken = TypeToken
      .get(PhotoAdvertisement.AdCover.class);
  public Gson gson;
  public TypeAdapter<CDNUrl> cdnUrlAdapter;

  /**
   * If the proxy claims construction, the method returns before gson and cdnUrlAdapter are
   * assigned, leaving both null.
   */
  public PhotoAdvertisement$AdCover$TypeAdapter(Gson gson) {
    if(PatchProxy.applyVoidOneRefs(gson, this, PhotoAdvertisement$AdCover$TypeAdapter.class, "1")) {
      return;
    }

    this.gson = gson;
    cdnUrlAdapter = gson.getAdapter(TypeToken.get(CDNUrl.class));
  }

  @Override
  public void write(JsonWriter out, PhotoAdvertisement.AdCover value) throws IOException {
    if (PatchProxy.applyVoidTwoRefs(out, value, this, PhotoAdvertisement$AdCover$TypeAdapter.class, "2")) {
      return;
    }

    if(value == null) {
      out.nullValue();
    } else {
      out.beginObject();
      {
        // coverUrls is omitted for a null array, while width and height are always written, so a
        // cover with no URLs sized 720 by 1280 becomes {"width":720,"height":1280}.
        if(value.mCoverUrls != null) {
          out.name("coverUrls");
          // A fresh array adapter is built on each call; its callback allocates the CDNUrl array
          // at whatever size the adapter asks for.
          new KnownTypeAdapters.ArrayTypeAdapter<>(cdnUrlAdapter,
              new KnownTypeAdapters.PrimitiveArrayConstructor<CDNUrl>() {
                @Override
                public CDNUrl[] construct(int size) {
                  return new CDNUrl[size];
                }
              }).write(out, value.mCoverUrls);
        }
      }
      out.name("width");
      out.value(value.mWidth);
      out.name("height");
      out.value(value.mHeight);
      out.endObject();
    }
  }

  @Override
  public PhotoAdvertisement.AdCover read(JsonReader in) throws IOException {
    Object _value = PatchProxy.applyOneRefs(in, this, PhotoAdvertisement$AdCover$TypeAdapter.class, "3");
    if (_value != PatchProxyResult.class) {
      return (PhotoAdvertisement.AdCover) _value;
    }

    PhotoAdvertisement.AdCover _v = null;
    JsonToken peek = in.peek();
    if(JsonToken.NULL == peek) {
      in.nextNull();
      return null;
    }

    // Any token other than null or an object, such as a string or an array, is consumed and mapped
    // to null, so the reader stays positioned after that value.
    if(JsonToken.BEGIN_OBJECT != peek) {
      in.skipValue();
      return null;
    }

    in.beginObject();
    // Keys absent from the JSON keep the values set by the AdCover constructor; if a key repeats,
    // the last occurrence wins.
    _v = new PhotoAdvertisement.AdCover();
    while (in.hasNext()) {
      switch (in.nextName()) {

        case "coverUrls":
          _v.mCoverUrls = new KnownTypeAdapters.ArrayTypeAdapter<>(cdnUrlAdapter,
              new KnownTypeAdapters.PrimitiveArrayConstructor<CDNUrl>() {
                @Override
                public CDNUrl[] construct(int size) {
                  return new CDNUrl[size];
                }
              }).read(in);
          break;

        case "width":
          _v.mWidth = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, _v.mWidth);
          break;

        case "height":
          _v.mHeight = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, _v.mHeight);
          break;

        default:
          // Unknown keys are skipped, so objects that carry extra keys still parse.
          in.skipValue();
          break;
      }
    }

    in.endObject();
    return _v;
  }

}
