package datasource;

/**
 * Asked by the slide page for more of the feed: a plain load, a request of a given type (3 is a
 * retry after a failed load; it answers whether a load was started), and whether to preload.
 */
public interface DataSourceListener {
    void loadMore();

    boolean requestLoadMore(int requestType);

    void setPreloadEnabled(boolean preloadEnabled);
}
