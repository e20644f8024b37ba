package usage;

import android.os.SystemClock;

import com.velbeno.utility.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Times the loads of each tab's list: from its start to its finish or failure.
 */
public class LoadTracker {
    public final Map<String, Long> startTimes = new HashMap<>();
    public final Map<String, Long> lastCosts = new HashMap<>();

    public synchronized void onLoadStart(String tab, boolean fromCache) {
        startTimes.put(tab, SystemClock.elapsedRealtime());
    }

    public synchronized void onLoadFinish(String tab, boolean success) {
        Long start = startTimes.remove(tab);
        if (start != null) {
            long cost = SystemClock.elapsedRealtime() - start;
            lastCosts.put(tab, cost);
            Log.info("feed_load", tab + " finished, success " + success + ", cost " + cost);
        }
    }

    public synchronized void onLoadFailed(String tab, Throwable error) {
        startTimes.remove(tab);
        Log.info("feed_load", tab + " failed: " + error);
    }
}
