// Stands in for the vendor open-ID SDK's worker and cache reader (obfuscated as y3.b): the thread that refreshes IDs, and the reads of cached IDs from the SDK's preferences.
package y3;

import android.content.SharedPreferences;

import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class b_2 {
    /**
     * One worker for ID refreshes.
     */
    public static final ThreadPoolExecutor a =
            new ThreadPoolExecutor(0, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());

    private b_2() {
    }

    /**
     * Puts the ID stored under key, with its expiry under timeKey, into entries; an ID never stored is left out.
     */
    public static void e(SharedPreferences preferences, Map<String, i_2> entries, String key, String timeKey) {
        String value = preferences.getString(key, null);
        if (value != null) {
            entries.put(key, new i_2(value, preferences.getLong(timeKey, 0L)));
        }
    }

    /**
     * As e, for an ID that the vendor stores with an IV under ivKey; this build stores such IDs as they are.
     */
    public static void f(SharedPreferences preferences, Map<String, i_2> entries, String key, String timeKey, String ivKey) {
        e(preferences, entries, key, timeKey);
    }
}
