/*
 * Reports whether a refresh or a load of more items is allowed.
 */
package app.ui.refresh;

public interface RefreshCondition {
    boolean canRefresh();

    boolean canLoadMore();
}
