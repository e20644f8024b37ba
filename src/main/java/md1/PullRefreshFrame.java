package md1;

/**
 * The pull-to-refresh frame that hands its UI callbacks to PullRefreshUIHandler handlers. The handlers receive it
 * and read nothing from it.
 */
public interface PullRefreshFrame {
}
