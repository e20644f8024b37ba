package com.velbeno.image.cache;

/**
 * Which parts of an image URL make up its cache key.
 */
public enum CacheKeyOptions {
    PATH,
    PATH_CDN_SIZE
}
