/*
 * Provides one static concurrent map from string keys to objects, shared by all callers through
 * ObjectCache.cache. The instance singleton carries no state itself.
 */
package app.cache3;

import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.NotNull;

/**
 * 在单例内部维护静态缓存容器（cache），形成“单例缓存”的内存驻留。
 */
public final class ObjectCache {
    @NotNull
    public static final ObjectCache instance = new ObjectCache();

    /**
     * 内存缓存：缓存对象没有清理机制，且由静态字段持有，生命周期与进程一致。
     */
    @NotNull
    public static final ConcurrentHashMap<String, Object> cache = new ConcurrentHashMap<>();
}
