package app.cache3;

import android.content.Context;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.JvmStatic;

import appcontext.AppContextHolder;

/**
 * 全局缓存：
 * 由静态字段持有，生命周期与进程一致。
 *
 * 注意：长期缓存容易导致内存压力升高，属于常见“内存缓存”风险点。
 */
public final class GlobalCache {
    /**
     * Entries persist until explicitly removed. ConcurrentHashMap rejects null keys and values, so
     * storing null throws NullPointerException.
     */
    @NotNull
    public static final GlobalCache instance = new GlobalCache();

    /**
     * ConcurrentHashMap 线程安全，但进程存活期间不释放。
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

    /**
     * Keeps a string in the global_cache preferences, so it outlives the process.
     */
    @JvmStatic
    public static final void setStringPrefs(@NotNull String key, @NotNull String value) {
        AppContextHolder.getContext().getSharedPreferences("global_cache", Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    /**
     * Drops a string kept in the global_cache preferences.
     */
    @JvmStatic
    public static final void removeStringPrefs(@NotNull String key) {
        AppContextHolder.getContext().getSharedPreferences("global_cache", Context.MODE_PRIVATE).edit().remove(key).apply();
    }
}
