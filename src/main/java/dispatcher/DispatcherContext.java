package dispatcher;

/**
 * Detach settings of a dispatcher: whether strict detach is on, so a detach without its attach is dropped.
 */
public class DispatcherContext {
    public final boolean enabled;
    public final boolean strictDetach;

    public DispatcherContext(boolean enabled, boolean strictDetach) {
        this.enabled = enabled;
        this.strictDetach = strictDetach;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isStrictDetach() {
        return strictDetach;
    }
}
