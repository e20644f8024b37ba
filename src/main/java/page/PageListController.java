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
}
