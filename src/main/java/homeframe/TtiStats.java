package homeframe;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import jsontree.JsonRecord;

/** Launch timing (TTI) helpers. */
public final class TtiStats {
    public static final TtiStats INSTANCE = new TtiStats();
    public static TtiBiz ttiBiz = new TtiBiz("llmerchant");

    /** time as an offset from base; 0 where either is unset. */
    public long relativeTime(long time, long base) {
        return time <= 0 || base <= 0 ? 0 : time - base;
    }

    /** Adds the timestamps, each as an offset from base, under key. */
    public void appendTimestamps(JsonRecord record, long base, HashMap<String, Long> timestamps, String key) {
        JsonObject offsets = new JsonObject();
        for (Map.Entry<String, Long> entry : timestamps.entrySet()) {
            offsets.addProperty(entry.getKey(), relativeTime(entry.getValue(), base));
        }
        record.put(key, offsets);
    }

    public static final class TtiBiz {
        public final String name;

        public TtiBiz(String name) {
            this.name = name;
        }
    }
}
