package page;

/**
 * Controls a refreshable page list: whether and how it refreshes, and the refresh itself.
 */
public interface PageListController {
    boolean shouldKeepRefreshing();

    boolean isRefreshEnabled();

    boolean isRefreshIndicatorEnabled();

    boolean shouldLoadOnBind();

    boolean shouldShowRefreshing();

    boolean hasLoaded();

    void refresh();

    /** Whether the page can be pulled down to refresh; such a page shows no full-list loading state. */
    boolean allowPullToRefresh();
}
