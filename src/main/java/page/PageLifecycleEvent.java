package page;

/**
 * Told when a page's load starts, completes or fails.
 */
public interface PageLifecycleEvent {
    void onStart();

    void onComplete();

    void onError(Throwable error);
}
