package app.ui.paging;

/**
 * The page a recycler item event came from.
 */
public interface PageNavigator {
}
