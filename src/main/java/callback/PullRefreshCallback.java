package callback;

/**
 * Told when the user pulls a slide page to refresh.
 */
public interface PullRefreshCallback {
    void onPullRefresh();
}
