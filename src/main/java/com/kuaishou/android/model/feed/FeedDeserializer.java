package com.kuaishou.android.model.feed;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.kwai.framework.model.feed.BaseFeed;

import java.lang.reflect.Type;

import app.data.gson.GsonConfig;

/** Reads a feed as the kind of feed its JSON holds: a live stream or a video. */
public class FeedDeserializer implements JsonDeserializer<BaseFeed> {

    public static void register() {
        GsonConfig.registerTypeAdapter(BaseFeed.class, new FeedDeserializer());
    }

    @Override
    public BaseFeed deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        if (json.isJsonObject() && json.getAsJsonObject().has("mLiveStreamId")) {
            return context.deserialize(json, LiveStreamFeed.class);
        }
        if (json.isJsonObject() && json.getAsJsonObject().has("mVideoMeta")) {
            return context.deserialize(json, VideoFeed.class);
        }
        return null;
    }
}
