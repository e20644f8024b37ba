package prerequest;

import java.util.HashMap;

/** What the requests made ahead of the first page did during launch: times, costs, cache hits. */
public final class PreRequestCache {
    public static final PreRequestCache INSTANCE = new PreRequestCache();
    public static boolean collecting = true;
    public static long startTime;
    public static final HashMap<String, Long> requestTimestamps = new HashMap<>();
    public static final HashMap<String, Long> responseTimestamps = new HashMap<>();
    public static final HashMap<String, Long> costs = new HashMap<>();
    public static final HashMap<String, Boolean> noNetFlags = new HashMap<>();
    public static final HashMap<String, HashMap<String, Boolean>> hitInfos = new HashMap<>();
}
