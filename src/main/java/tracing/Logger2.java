package tracing;

import android.os.SystemClock;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Records when named trace points and view events happened, in elapsed-realtime milliseconds.
 */
public class Logger2 {
    public final Map<String, Long> traces = new LinkedHashMap<>();
    public final Map<String, Long> viewEvents = new LinkedHashMap<>();

    public synchronized void recordTrace(String name) {
        traces.put(name, SystemClock.elapsedRealtime());
    }

    public synchronized void recordViewEvent(String name) {
        viewEvents.put(name, SystemClock.elapsedRealtime());
    }
}
