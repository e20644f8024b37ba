package executor;

/**
 * Whether work such as reading large bundle scripts may run off the calling thread.
 */
public final class AsyncSupport {
    /** On unless a config turns it off. */
    public static volatile boolean enabled = true;

    private AsyncSupport() {
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
