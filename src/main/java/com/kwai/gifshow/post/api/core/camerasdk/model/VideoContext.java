package com.kwai.gifshow.post.api.core.camerasdk.model;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/** The camera SDK's description of a video, kept as its JSON object. */
public class VideoContext {
    public final JSONObject mJson;

    public VideoContext() {
        this(new JSONObject());
    }

    public VideoContext(JSONObject json) {
        mJson = json;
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
            String json = com.google.gson.internal.Streams.parse(in).toString();
            try {
                return new VideoContext(new JSONObject(json));
            } catch (JSONException e) {
                throw new IOException(e);
            }
        }
    }
}
