/*
 * Converts LiveInfo to and from JSON through Gson's streaming API, mapping the keys leftIcon,
 * content, contentColor and type onto its fields. Both read and write first offer the call to a
 * PatchProxy hook and use its outcome when the hook takes it; otherwise they parse or emit the
 * object by hand. read accepts keys in any order and skips unknown ones, while write emits them in
 * a fixed order.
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
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.Objects;

public final class LiveInfo$TypeAdapter extends TypeAdapter<LiveInfo> {
    public static final TypeToken<LiveInfo> typeToken = TypeToken.get(LiveInfo.class);
    public Gson gson;

    public LiveInfo$TypeAdapter(Gson gson) {
        // Hotfix hook: an installed patch may take over this method.
        if (PatchProxy.applyVoidOneRefs(gson, this, LiveInfo$TypeAdapter.class, "1")) {
            return;
        }
        this.gson = gson;
    }

    @Override
    public LiveInfo read(JsonReader jsonReader) throws IOException {
        // Any result other than the PatchProxyResult.class marker is returned as the parsed value,
        // and the parsing below is skipped.
        Object result = PatchProxy.applyOneRefs(jsonReader, this, LiveInfo$TypeAdapter.class, "3");
        if (result != PatchProxyResult.class) {
            return (LiveInfo) result;
        }
        JsonToken token = jsonReader.peek();
        // A JSON null is consumed and yields null; any other non-object token, such as a bare
        // string or an array, is skipped whole and also yields null instead of failing.
        if (JsonToken.NULL == token) {
            jsonReader.nextNull();
            return null;
        } else if (JsonToken.BEGIN_OBJECT != token) {
            jsonReader.skipValue();
            return null;
        } else {
            jsonReader.beginObject();
            LiveInfo liveInfo = new LiveInfo();
            // Each pass consumes one name and its value, so every branch, including default, must
            // read or skip exactly one value.
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                Objects.requireNonNull(name);
                switch (name) {
                    case "leftIcon":
                        liveInfo.mIconUrl = TypeAdapters.STRING.read(jsonReader);
                        break;
                    case "contentColor":
                        liveInfo.mColor = TypeAdapters.STRING.read(jsonReader);
                        break;
                    case "type":
                        // The current mType, 0 on a fresh object, goes in as the second argument
                        // alongside the reader.
                        liveInfo.mType = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(jsonReader, liveInfo.mType);
                        break;
                    case "content":
                        liveInfo.mContent = TypeAdapters.STRING.read(jsonReader);
                        break;
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
            jsonReader.endObject();
            return liveInfo;
        }
    }

    @Override
    public void write(JsonWriter writer, LiveInfo liveInfo) throws IOException {
        // A true result means the hook has handled the write, so nothing more is emitted here.
        if (!PatchProxy.applyVoidTwoRefs(writer, liveInfo, this, LiveInfo$TypeAdapter.class, "2")) {
            if (liveInfo == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            // Null strings are left out rather than written as null, while type is always written:
            // mContent "a", mType 2 and the other fields null give {"content":"a","type":2}.
            if (liveInfo.mIconUrl != null) {
                writer.name("leftIcon");
                TypeAdapters.STRING.write(writer, liveInfo.mIconUrl);
            }
            if (liveInfo.mContent != null) {
                writer.name("content");
                TypeAdapters.STRING.write(writer, liveInfo.mContent);
            }
            if (liveInfo.mColor != null) {
                writer.name("contentColor");
                TypeAdapters.STRING.write(writer, liveInfo.mColor);
            }
            writer.name("type");
            writer.value(liveInfo.mType);
            writer.endObject();
        }
    }
}
