package prefetcher;

import androidx.collection.LruCache;

import java.util.Collection;

/** The prefetcher's small string cache, and the collection check its strategy code uses. */
public final class PreloadCache {
    public static final LruCache<String, String> cache = new LruCache<>(64);

    private PreloadCache() {
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return collection != null && !collection.isEmpty();
    }
}
