package paging;

/**
 * Hears the loads of a PagedList. Each callback under its second name is called through the
 * first, so implementors may override either.
 */
public interface LoadListener {
    default void onStartLoading(boolean firstPage, boolean fromLocal) {
        onLoadingStart(firstPage, fromLocal);
    }

    default void onLoadingStart(boolean firstPage, boolean fromLocal) {
    }

    default void onFinishLoading(boolean firstPage, boolean fromLocal) {
    }

    default void onError(boolean firstPage, Throwable error) {
        onLoadError(firstPage, error);
    }

    default void onLoadError(boolean firstPage, Throwable error) {
    }

    default void onDataChanged(boolean changed) {
        onFirstPageDone(changed);
    }

    default void onFirstPageDone(boolean changed) {
        LoadStateHelper.onDataChanged(this, changed);
    }

    default void onRefreshStateChanged(boolean refreshing) {
    }

    /** Whether the listener wants to hear of changes now. */
    default boolean shouldNotify() {
        return LoadStateHelper.shouldNotify(this);
    }

    default boolean isActive() {
        return isEmptyPage();
    }

    default boolean isEmptyPage() {
        return LoadStateHelper.isActive(this);
    }
}
