package looper;

import android.os.Looper;
import android.os.SystemClock;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Watches the main looper's message log and passes each line, with its times, to the listeners by key.
 */
public final class LooperMonitor {
    public static final Map<String, LooperMessageListener> listeners = new ConcurrentHashMap<>();
    public static long lastEventTime;
    public static boolean installed;

    private LooperMonitor() {
    }

    public static synchronized void addListener(String key, LooperMessageListener listener) {
        listeners.put(key, listener);
        if (!installed) {
            installed = true;
            lastEventTime = SystemClock.uptimeMillis();
            Looper.getMainLooper().setMessageLogging(LooperMonitor::onMessage);
        }
    }

    public static synchronized void removeListener(String key) {
        listeners.remove(key);
        if (listeners.isEmpty() && installed) {
            installed = false;
            Looper.getMainLooper().setMessageLogging(null);
        }
    }

    public static void onMessage(String line) {
        long now = SystemClock.uptimeMillis();
        long duration = now - lastEventTime;
        lastEventTime = now;
        long threadTime = SystemClock.currentThreadTimeMillis();
        for (LooperMessageListener listener : listeners.values()) {
            listener.onSample(now, duration, threadTime, line);
        }
    }
}
