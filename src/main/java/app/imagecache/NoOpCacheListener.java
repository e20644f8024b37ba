/*
 * Overrides nine callbacks of its supertypes, seven taking a CacheKey and two a Fresco
 * MemoryCache, all with empty bodies, so every event reported to it is ignored.
 */
package app.imagecache;

import com.facebook.cache.common.CacheKey;


public class NoOpCacheListener extends z7.a_2 implements z9.s {
    @Override
    public void e(CacheKey cacheKey) {
    }

    @Override
    public void f(CacheKey cacheKey) {
    }

    @Override
    public void j(com.facebook.imagepipeline.cache.MemoryCache<?, ?> memoryCache) {
    }

    @Override
    public void l(CacheKey cacheKey) {
    }

    @Override
    public void m(CacheKey cacheKey) {
    }

    @Override
    public void p(CacheKey cacheKey) {
    }

    @Override
    public void q(com.facebook.imagepipeline.cache.MemoryCache<?, ?> memoryCache) {
    }

    @Override
    public void r(CacheKey cacheKey) {
    }

    @Override
    public void v(CacheKey cacheKey) {
    }
}
