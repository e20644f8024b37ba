package pagelistener;

/**
 * Hears a page list's loads: page changes, loaded data, the loading state and load errors. The
 * default bodies are in LoadStateHelper, for implementations that call them explicitly. As a
 * PagedList listener, each finished load is handed to onDataLoaded.
 */
public interface LoadListener extends paging.LoadListener {
    void onPageChanged(boolean fromSelectChange, boolean selected);

    void onDataLoaded(boolean selected, boolean fromCache);

    @Override
    default void onFinishLoading(boolean firstPage, boolean fromLocal) {
        onDataLoaded(firstPage, fromLocal);
    }

    default boolean isPageEmpty() {
        return LoadStateHelper.isPageEmpty(this);
    }

    default void setLoading(boolean isLoading) {
        LoadStateHelper.setLoadingState(this, isLoading);
    }

    @Override
    default void onLoadError(boolean emptyList, Throwable error) {
        LoadStateHelper.handleLoadError(this, emptyList, error);
    }
}
