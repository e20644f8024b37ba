/*
 * Reads and writes a LiveComment as a JSON object with the keys "userInfo" and "content" for Gson.
 * The constructor looks up the UserInfo adapter from the given Gson once, and write and read hand
 * the nested user object to it. Each of the three methods first calls PatchProxy and returns early
 * when it reports that it handled the call.
 */
package com.kuaishou.android.model.feed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.kwai.framework.model.user.UserInfo;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.Objects;

public final class LiveComment$TypeAdapter extends TypeAdapter<LiveComment> {

  public Gson gson;
  public TypeAdapter<UserInfo> userInfoAdapter;

  public static final TypeToken<LiveComment> TYPE_TOKEN = TypeToken.get(LiveComment.class);

  public LiveComment$TypeAdapter(Gson gson) {
    if (PatchProxy.applyVoidOneRefs(gson, this, LiveComment$TypeAdapter.class, "1")) {
      return;
    }
    this.gson = gson;
    userInfoAdapter = gson.getAdapter(TypeToken.get(UserInfo.class));
  }

  @SuppressWarnings("unchecked")
  @Override
  public void write(JsonWriter out, LiveComment comment) throws IOException {
    if (PatchProxy.applyVoidTwoRefs(out, comment, this, LiveComment$TypeAdapter.class, "2")) {
      return;
    }
    // A null comment is written as JSON null. Null fields are omitted, so a comment with neither
    // field set is written as {}.
    if (comment == null) {
      out.nullValue();
    } else {
      out.beginObject();
      if(comment.mUserInfo != null) {
        out.name("userInfo");
        userInfoAdapter.write(out, comment.mUserInfo);
      }
      if(comment.mContent != null) {
        out.name("content");
        TypeAdapters.STRING.write(out, comment.mContent);
      }
      out.endObject();
    }
  }

  @Override
  public LiveComment read(JsonReader in) throws IOException {
    Object result = PatchProxy.applyOneRefs(in, this, LiveComment$TypeAdapter.class, "3");
    // Any result other than the PatchProxyResult.class marker, including null, is returned as the
    // comment.
    if (result != PatchProxyResult.class) {
      return (LiveComment) result;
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
      LiveComment comment = new LiveComment();
      while (in.hasNext()) {
        String name = in.nextName();
        Objects.requireNonNull(name);
        switch (name) {
          case "userInfo":
            comment.mUserInfo = userInfoAdapter.read(in);
            break;
          case "content":
            comment.mContent = TypeAdapters.STRING.read(in);
            break;
          // Unrecognized keys are skipped. If a key is repeated, the last value is kept.
          default:
            in.skipValue();
        }
      }
      in.endObject();
      return comment;
  }
}
