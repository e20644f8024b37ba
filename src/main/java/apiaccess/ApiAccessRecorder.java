package apiaccess;

import android.util.Log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Counts the privacy-relevant API calls per API and business type; every business type is
 * recorded and allowed.
 */
public final class ApiAccessRecorder {
    public static final ApiAccessRecorder INSTANCE = new ApiAccessRecorder();
    public static final int POLICY_RECORD = 1;

    public final Map<String, AtomicInteger> counts = new ConcurrentHashMap<>();

    public int getPolicy(String bizType) {
        return POLICY_RECORD;
    }

    public void record(String api, String bizType, int policy) {
        AtomicInteger count = counts.get(api + "|" + bizType);
        if (count == null) {
            count = new AtomicInteger();
            AtomicInteger existing = counts.putIfAbsent(api + "|" + bizType, count);
            if (existing != null) {
                count = existing;
            }
        }
        Log.d("ApiAccessRecorder", api + " by " + bizType + " policy=" + policy + " count=" + count.incrementAndGet());
    }
}
