package material.store;

import java.util.concurrent.ConcurrentHashMap;

import material.cache.MaterialBizCache;
import material.cache.MaterialBizConfig;

/**
 * Hands out one material cache per business and sub-business; later calls get the same cache.
 */
public final class MaterialCacheFactory {
    public static final MaterialCacheFactory instance = new MaterialCacheFactory();

    private final ConcurrentHashMap<String, MaterialBizCache> caches = new ConcurrentHashMap<>();

    public MaterialBizCache getCache(MaterialBizConfig config) {
        String key = config.getBizType() + "-" + config.getSubBiz();
        return caches.computeIfAbsent(key, k -> new MaterialBizCache(config));
    }

    public static MaterialBizCache getCache(MaterialCacheFactory factory, MaterialBizConfig config, Object unused, int mask, Object marker) {
        return factory.getCache(config);
    }
}
