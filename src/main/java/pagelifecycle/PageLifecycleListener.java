package pagelifecycle;

/** Told when its list page is created and destroyed; asked whether the page is empty and to request its first page. */
public interface PageLifecycleListener {
    void onPageCreated(PageLifecycleEvent event);

    void onPageDestroyed(PageLifecycleEvent event);

    boolean isPageEmpty();

    /** True when a first-page request was started. */
    boolean requestFirstPage(boolean force);
}
