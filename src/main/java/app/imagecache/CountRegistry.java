package app.imagecache;

import androidx.annotation.NonNull;

import java.util.concurrent.ConcurrentHashMap;

public class CountRegistry {
    public static final ConcurrentHashMap<String, Integer> sCounts = new ConcurrentHashMap<>();

    @NonNull
    public static ConcurrentHashMap<String, Integer> getCounts() {
        return sCounts;
    }
}
