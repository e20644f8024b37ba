package cache;

import com.kwai.user.base.chat.target.bean.UserSimpleInfo;

import java.util.concurrent.ConcurrentHashMap;

import target.SimpleInfoKey;

/**
 * In-memory cache of user simple infos by key.
 */
public final class SimpleInfoCache {

    public static final SimpleInfoCache instance = new SimpleInfoCache();

    public final ConcurrentHashMap<SimpleInfoKey, UserSimpleInfo> cache = new ConcurrentHashMap<>();

    // With create set, an absent key gets a new empty info; otherwise null is returned.
    public UserSimpleInfo getTargetFromCache(SimpleInfoKey key, boolean create) {
        return create ? cache.computeIfAbsent(key, k -> new UserSimpleInfo()) : cache.get(key);
    }
}
