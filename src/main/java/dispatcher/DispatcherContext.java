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

    private final DispatchEventLoop eventLoop = new DispatchEventLoop();

    /** The event loop whose scheduler holds this dispatcher's tasks. */
    public DispatchEventLoop getEventLoop() {
        return eventLoop;
    }

    /** The event loop under the name the single-task controller asks for. */
    public DispatchEventLoop getTaskRunner() {
        return eventLoop;
    }

    /** The name under which the single-task controller logs, the same as getName. */
    public String getLogTag() {
        return getName();
    }

    /** The name that the task controllers' logs give this dispatcher. */
    public String getName() {
        return getClass().getSimpleName();
    }
}
