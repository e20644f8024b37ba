package app.imagecache;

import com.facebook.cache.common.CacheKey;

import z9.w_2;

/**
 * Every callback has an empty body, so registering this records nothing; a subclass can override
 * just the events it needs.
 */
public class NoOpCacheListener extends z7.a_2 implements z9.s {
    @Override
    public void e(CacheKey cacheKey) {
    }

    @Override
    public void f(CacheKey cacheKey) {
    }

    @Override
    public void j(w_2<?, ?> memoryCache) {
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
    public void q(w_2<?, ?> memoryCache) {
    }

    @Override
    public void r(CacheKey cacheKey) {
    }

    @Override
    public void v(CacheKey cacheKey) {
    }
}
