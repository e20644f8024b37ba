package page;

/**
 * A page's loader: tells its callbacks when a load starts, completes or fails.
 */
public interface PageLifecycleListener {
    void addCallback(PageLifecycleEvent callback);

    void removeCallback(PageLifecycleEvent callback);

    /**
     * Starts a reload; false when none began.
     */
    boolean refresh(boolean force);
}
