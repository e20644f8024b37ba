package eggstats;

import java.util.HashMap;
import java.util.Map;

/**
 * Counts egg plays under each animation type: popup starts by activity id and popup events by key.
 */
public final class EggPlayCounter {
    public static final EggPlayCounter INSTANCE = new EggPlayCounter();

    private final Map<String, Map<String, Integer>> activityCounts = new HashMap<>();
    private final Map<String, Map<String, Integer>> keyCounts = new HashMap<>();

    private EggPlayCounter() {
    }

    public synchronized void recordActivity(String activityId, String type, int count) {
        add(activityCounts, type, activityId, count);
    }

    public synchronized void recordKey(String key, String type, int count) {
        add(keyCounts, type, key, count);
    }

    private static void add(Map<String, Map<String, Integer>> counts, String type, String name, int count) {
        Map<String, Integer> byName = counts.get(type);
        if (byName == null) {
            byName = new HashMap<>();
            counts.put(type, byName);
        }
        Integer old = byName.get(name);
        byName.put(name, old == null ? count : old + count);
    }
}
