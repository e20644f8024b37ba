package perf;

import android.os.SystemClock;

/**
 * Timing marks of the KRN container's performance work.
 */
public final class PerfOptStats {
    public static volatile long preloadJsRuntimeStartTime;

    private PerfOptStats() {
    }

    public static void onKrnPreloadJsRuntimeStart() {
        preloadJsRuntimeStartTime = SystemClock.elapsedRealtime();
    }
}
