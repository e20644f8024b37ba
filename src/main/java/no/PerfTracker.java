package no;

/**
 * Whether a free-traffic update is still pending after a network change.
 */
public final class PerfTracker {
    public static volatile boolean pending;

    private PerfTracker() {
    }

    public static void setPending(boolean value) {
        pending = value;
    }
}
