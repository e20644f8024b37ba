/*
 * Turns off the swipe refresh indicator; RefreshListener posts it five seconds after each
 * pull-down.
 */
package yoda.page;

public final class StopRefreshTask implements Runnable {
    public final DefaultPageActionManager pageHolder;

    public StopRefreshTask(DefaultPageActionManager defaultPageActionManager) {
        this.pageHolder = defaultPageActionManager;
    }

    @Override
    public final void run() {
        this.pageHolder.refreshLayout.setRefreshing(false);
    }
}
