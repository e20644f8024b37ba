/*
 * Maps LiveAuthorHeadIdentityTag to and from a JSON object for Gson, with the key "text" for the
 * title and "iconUrls" for an array of CDNUrl. The constructor fetches the CDNUrl adapter from the
 * given Gson once. Both write and read wrap that adapter in a Stag ArrayTypeAdapter, whose
 * construct callback allocates a CDNUrl array of the requested size. The constructor, write and
 * read each consult PatchProxy first and return at once when it reports that it handled the call.
 */
package com.kuaishou.android.model.feed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.vimeo.stag.KnownTypeAdapters;
import com.velbeno.gifshow.model.CDNUrl;

import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.Objects;

public final class LiveAuthorHeadIdentityTag$TypeAdapter extends TypeAdapter<LiveAuthorHeadIdentityTag> {

  public Gson gson;
  public TypeAdapter<CDNUrl> urlAdapter;

  public static final TypeToken<LiveAuthorHeadIdentityTag> TYPE_TOKEN = TypeToken.get(LiveAuthorHeadIdentityTag.class);

  public LiveAuthorHeadIdentityTag$TypeAdapter(Gson gson) {
    // When this returns true, the gson and urlAdapter fields are left unset.
    if (PatchProxy.applyVoidOneRefs(gson, this, LiveAuthorHeadIdentityTag$TypeAdapter.class, "1")) {
      return;
    }
    this.gson = gson;
    urlAdapter = gson.getAdapter(TypeToken.get(CDNUrl.class));
  }

  @SuppressWarnings("unchecked")
  @Override
  public void write(JsonWriter out, LiveAuthorHeadIdentityTag tag) throws IOException {
    if (PatchProxy.applyVoidTwoRefs(out, tag, this, LiveAuthorHeadIdentityTag$TypeAdapter.class, "2")) {
      return;
    }
    // A null tag is written as JSON null. Null fields are left out rather than written as null, so
    // a tag with both fields null is written as {}.
    if (tag == null) {
      out.nullValue();
    } else {
      out.beginObject();
      if(tag.mTitle != null) {
        out.name("text");
        TypeAdapters.STRING.write(out, tag.mTitle);
      }
      if(tag.mIconUrls != null) {
        out.name("iconUrls");
        new KnownTypeAdapters.ArrayTypeAdapter<com.velbeno.gifshow.model.CDNUrl>(urlAdapter, new KnownTypeAdapters.PrimitiveArrayConstructor<com.velbeno.gifshow.model.CDNUrl>() {
                  @Override
                  public com.velbeno.gifshow.model.CDNUrl[] construct(int size) {
                    return new com.velbeno.gifshow.model.CDNUrl[size];
                  }
                }).write(out, tag.mIconUrls);
      }
      out.endObject();
    }
  }

  @Override
  public LiveAuthorHeadIdentityTag read(JsonReader in) throws IOException {
    // Any result other than the PatchProxyResult.class marker is returned as the tag, including
    // null.
    Object result = PatchProxy.applyOneRefs(in, this, LiveAuthorHeadIdentityTag$TypeAdapter.class, "3");
    if (result != PatchProxyResult.class) {
      return (LiveAuthorHeadIdentityTag) result;
    }
      JsonToken token = in.peek();
      if(JsonToken.NULL == token) {
          in.nextNull();
          return null;
      } else if(JsonToken.BEGIN_OBJECT != token) {
          in.skipValue();
          return null;
      }
      in.beginObject();
      LiveAuthorHeadIdentityTag tag = new LiveAuthorHeadIdentityTag();
      while (in.hasNext()) {
        String name = in.nextName();
        Objects.requireNonNull(name);
        switch (name) {
          case "text":
            tag.mTitle = TypeAdapters.STRING.read(in);
            break;
          case "iconUrls":
            tag.mIconUrls = new KnownTypeAdapters.ArrayTypeAdapter<com.velbeno.gifshow.model.CDNUrl>(urlAdapter, new KnownTypeAdapters.PrimitiveArrayConstructor<com.velbeno.gifshow.model.CDNUrl>() {
              @Override
              public com.velbeno.gifshow.model.CDNUrl[] construct(int size) {
                return new com.velbeno.gifshow.model.CDNUrl[size];
              }
            }).read(in);
            break;
          // Unknown keys are skipped. If a known key appears twice, the last value wins.
          default:
            in.skipValue();
        }
      }
      in.endObject();
      return tag;
  }
}
