// Stand-in for the Kwai emotion SDK's CacheKeyOptions: which parts of an image link make its cache key.
package com.kwai.emotionsdk.fresco;

public enum CacheKeyOptions {
    URL,
    PATH,
    PATH_CDN_SIZE
}
