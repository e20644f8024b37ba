package app.usage;

import java.util.Map;
import java.util.WeakHashMap;

import usage.UsageTracker;

/**
 * The launch state that launch observers are told about: the last state name per state type, kept
 * for each observer until the launch state is reset.
 */
public final class MultiSceneLaunchMonitor {
    private static final Map<UsageTracker.LaunchObserver, Map<Integer, String>> STATES = new WeakHashMap<>();

    private MultiSceneLaunchMonitor() {
    }

    public static synchronized void reset(UsageTracker.LaunchObserver observer) {
        STATES.remove(observer);
    }

    public static synchronized void notifyStateChanged(UsageTracker.LaunchObserver observer, int type, String state) {
        Map<Integer, String> states = STATES.get(observer);
        if (states == null) {
            states = new java.util.HashMap<>();
            STATES.put(observer, states);
        }
        states.put(type, state);
    }
}
