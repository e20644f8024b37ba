package com.velbeno.image.cache;

import com.google.common.base.Converter;
import com.google.gson.Gson;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.imagecache.CacheCounter;

/**
 * Keeps one JSON record per image cache key.
 */
public class ImageCacheStore {
    public static final Gson GSON = new Gson();

    public final Map<String, String> entries = new ConcurrentHashMap<>();

    public final Converter<CacheCounter, String> converter = new Converter<CacheCounter, String>() {
        @Override
        protected String doForward(CacheCounter counter) {
            return GSON.toJson(counter);
        }

        @Override
        protected CacheCounter doBackward(String json) {
            return GSON.fromJson(json, CacheCounter.class);
        }
    };
}
