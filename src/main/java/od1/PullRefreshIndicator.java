package od1;

/**
 * The indicator a pull-to-refresh frame passes with each position change; a() is the value the
 * handler forwards with the change.
 */
public interface PullRefreshIndicator {
    int a();
}
