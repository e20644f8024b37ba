package app.imagecache;

import java.util.concurrent.ConcurrentHashMap;

public class CountRegistry {
    public static final ConcurrentHashMap<String, Integer> sCounts = new ConcurrentHashMap<>();

    @f0.a_2
    public static ConcurrentHashMap<String, Integer> getCounts() {
        return sCounts;
    }
}
