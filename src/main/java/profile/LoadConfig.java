package profile;

/**
 * Whether the script engine manager traces its calls. Off unless a debug setting turns it on.
 */
public final class LoadConfig {
    private static final LoadConfig INSTANCE = new LoadConfig();

    public volatile boolean traceEnabled;

    public static LoadConfig getInstance() {
        return INSTANCE;
    }

    public boolean isTraceEnabled() {
        return traceEnabled;
    }
}
