package area;

/**
 * The script engine's interactive area: one per process, switched on when the engine's context
 * is set up.
 */
public final class InteractiveArea {
    private static final InteractiveArea INSTANCE = new InteractiveArea();

    private volatile boolean enabled;

    private InteractiveArea() {
    }

    public static InteractiveArea getInstance() {
        return INSTANCE;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
