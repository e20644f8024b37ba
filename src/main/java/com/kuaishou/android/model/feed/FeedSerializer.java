package com.kuaishou.android.model.feed;

import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.kwai.framework.model.feed.BaseFeed;

import java.lang.reflect.Type;

import app.data.gson.GsonConfig;

/** Writes a feed with the fields of its own kind. */
public class FeedSerializer implements JsonSerializer<BaseFeed> {

    public static void register() {
        GsonConfig.registerTypeAdapter(BaseFeed.class, new FeedSerializer());
    }

    @Override
    public JsonElement serialize(BaseFeed feed, Type type, JsonSerializationContext context) {
        return context.serialize(feed, feed.getClass());
    }
}
