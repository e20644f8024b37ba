package perf;

/**
 * Timestamps of the share token tasks' steps, kept for the current process.
 */
public final class PerfMonitor {
    private static final PerfMonitor INSTANCE = new PerfMonitor();

    public volatile long mReadClipboardBegin;
    public volatile long mReadClipboardEnd;

    public static PerfMonitor getInstance() {
        return INSTANCE;
    }
}
