package detail.binding;

/**
 * Shows a list's loading, empty, error and no-more states. Each state call under its second name
 * is reached through the first, so implementors may override either.
 */
public interface LoadingView2 {
    void showLoading(boolean firstPage);

    default void hideLoading() {
        hideLoadingViews();
    }

    default void hideLoadingViews() {
    }

    default void showEmpty() {
        showEmptyTips();
    }

    default void showEmptyTips() {
    }

    default void hideEmpty() {
        hideEmptyTips();
    }

    default void hideEmptyTips() {
    }

    default void showError(boolean firstPage, Throwable error) {
        onLoadResult(firstPage, error);
    }

    default void onLoadResult(boolean firstPage, Throwable error) {
    }

    default void hideError() {
    }

    default void showNoMoreTip() {
        showNoMoreTips();
    }

    default void showNoMoreTips() {
    }

    default void hideNoMoreTip() {
        hideNoMoreTips();
    }

    default void hideNoMoreTips() {
        hideNoMoreContent();
    }

    default void hideNoMoreContent() {
    }

    default void updateState() {
    }

    default void release() {
    }
}
