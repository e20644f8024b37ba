/*
 * Keeps a static concurrent string-to-object map for the life of the process. The public field and
 * getCache reach the same map, so a put through either one is visible through the other. The
 * instance singleton holds no state of its own.
 */
package app.cache3;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.JvmStatic;

/**
 * 静态缓存：
 * 只要进程仍在运行，cache 内容就会保留。
 * <p>
 * 注意：长期缓存容易导致内存压力升高，属于 Android 开发中常见的“内存泄漏”风险点。
 */
public final class SessionCache {
    @NotNull
    public static final SessionCache instance = new SessionCache();

    /**
     * 无清理逻辑的缓存。
     */
    @NotNull
    public static final ConcurrentHashMap<String, Object> cache = new ConcurrentHashMap<>();

    /**
     * 它是 public static，且直接返回内部 cache，导致调用方可在外部修改内部状态。
     */
    @JvmStatic
    @NotNull
    public static final Map<String, Object> getCache() {
        return cache;
    }
}
