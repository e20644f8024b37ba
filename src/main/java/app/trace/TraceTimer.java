package app.trace;

import android.os.SystemClock;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Named trace sections: traceBegin opens one at a timestamp, traceEnd closes it and keeps its
 * duration (ms) until the section is opened again.
 */
public final class TraceTimer {
    public static final Map<String, Long> openSections = new ConcurrentHashMap<>();
    public static final Map<String, Long> durations = new ConcurrentHashMap<>();

    public static long traceNow() {
        return SystemClock.elapsedRealtime();
    }

    public static void traceBegin(long tag, String name, long timestamp, long category) {
        openSections.put(name, timestamp);
        durations.remove(name);
    }

    public static void traceEnd(long tag, String name, long timestamp, long category) {
        Long start = openSections.remove(name);
        if (start != null) {
            durations.put(name, timestamp - start);
        }
    }

    /** Closes the section name now. */
    public static void endTrace(long tag, String name) {
        traceEnd(tag, name, traceNow(), 0L);
    }

    /** Closes the section name now, the same as endTrace. */
    public static void endSection(long tag, String name) {
        traceEnd(tag, name, traceNow(), 0L);
    }
}
