package app.imagecache;

import androidx.annotation.NonNull;

import java.util.concurrent.ConcurrentHashMap;

public class CountRegistry {
    public static final ConcurrentHashMap<String, Integer> sCounts = new ConcurrentHashMap<>();

    /**
     * Sum of all registered values: the bytes of the disk caches kept beside the pipeline's main
     * and small disk caches.
     */
    public static int getDiskCacheCount() {
        int total = 0;
        for (Integer value : sCounts.values()) {
            total += value;
        }
        return total;
    }

    @NonNull
    public static ConcurrentHashMap<String, Integer> getCounts() {
        return sCounts;
    }
}
