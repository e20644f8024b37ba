package utils;

import java.util.Collection;

/** Collection helpers that take a null source as empty. */
public final class CacheCheckUtils {
    private CacheCheckUtils() {
    }

    /** Adds every element of source to target; a null source adds nothing. */
    public static <T> void addAll(Collection<T> target, Collection<? extends T> source) {
        if (source != null) {
            target.addAll(source);
        }
    }
}
