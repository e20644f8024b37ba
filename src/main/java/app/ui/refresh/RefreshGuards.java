/*
 * Both checks return false for every condition, without consulting it.
 */
package app.ui.refresh;

public final class RefreshGuards {
    public static boolean shouldRefresh(RefreshCondition condition) {
        return false;
    }

    public static boolean shouldLoadMore(RefreshCondition condition) {
        return false;
    }
}
