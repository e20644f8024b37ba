package tracking;

/**
 * Names of the app-level events that the event tracker dispatches.
 */
public final class AppContextHolder {
    /** Sent when the protector dialog closes and its activity finishes. */
    public static final String protectorExit = "protector_exit";

    private AppContextHolder() {
    }
}
