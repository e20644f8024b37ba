package com.kwai.gifshow.post.api.core.camerasdk.model;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.velbeno.gifshow.model.MagicEmoji;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.photo.meta.PhotoMetaUtils;
import app.proto.VideoContextInfo;
import protos.MagicFaceMeta;
import util.CollectionUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The camera SDK's description of a video, kept as its JSON object. */
public class VideoContext {
    public final JSONObject mJson;
    public final VideoContextInfo info = new VideoContextInfo();

    public VideoContext() {
        this(new JSONObject());
    }

    public VideoContext(JSONObject json) {
        mJson = json;
    }

    public static void ensureInitialized() {
    }

    public VideoContextInfo getInfo() {
        return info;
    }

    /**
     * Writes the faces the filter does not accept into the edit info, each with its extra from
     * extras (by id) and its time range from ranges (start, end pairs), else 0 to 0.
     */
    public void setMagicFaces(List<MagicEmoji.EvdeLia> faces, Map<String, String> extras, CollectionUtils.Filter filter, long[] ranges, boolean append) {
        List<MagicFaceMeta.Info> metas = new ArrayList<>();
        if (append) {
            for (MagicFaceMeta.Info meta : info.editInfo.magicFaces) {
                metas.add(meta);
            }
        }
        for (int i = 0; i < faces.size(); i++) {
            MagicEmoji.EvdeLia face = faces.get(i);
            if (face == null || (filter != null && filter.accept(face))) {
                continue;
            }
            long start = ranges != null && ranges.length > 2 * i + 1 ? ranges[2 * i] : 0L;
            long end = ranges != null && ranges.length > 2 * i + 1 ? ranges[2 * i + 1] : 0L;
            metas.add(PhotoMetaUtils.toEvdeLiaMeta(face, start, end, extras != null ? extras.get(face.mId) : null));
        }
        info.editInfo.magicFaces = metas.toArray(new MagicFaceMeta.Info[0]);
    }

    @Override
    public String toString() {
        return mJson.toString();
    }

    public static class VideoContextTypeAdapter extends TypeAdapter<VideoContext> {
        @Override
        public void write(JsonWriter out, VideoContext value) throws IOException {
            if (value == null) {
                out.nullValue();
            } else {
                out.jsonValue(value.toString());
            }
        }

        @Override
        public VideoContext read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            String json = com.google.gson.internal.Streams.parse(in).toString();
            try {
                return new VideoContext(new JSONObject(json));
            } catch (JSONException e) {
                throw new IOException(e);
            }
        }
    }
}
