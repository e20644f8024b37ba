/*
 * Holds process-wide static state: a concurrent map from an outer string key to an inner
 * concurrent map of objects, plus a list of names. Nothing here adds or evicts entries, so
 * contents stay for the process lifetime unless callers remove them.
 */
package app.cache3;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.NotNull;

/**
 * 两级嵌套缓存（cacheMaps）与名称列表（names），均由静态字段持有。
 */
public final class NestedCacheHolder {
    @NotNull
    public static final NestedCacheHolder instance = new NestedCacheHolder();

    @NotNull
    public static final ConcurrentHashMap<String, ConcurrentHashMap<String, Object>> cacheMaps = new ConcurrentHashMap<>();
    @NotNull
    public static final List<String> names = new ArrayList<>();
}
