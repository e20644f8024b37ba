/*
 * Closes the page unconditionally: it applies the status bar position, then finishes the activity,
 * ignoring any web history the back task would use.
 */
package yoda.page;

public final class FinishPageTask implements Runnable {
    public final DefaultPageActionManager pageHolder;

    public FinishPageTask(DefaultPageActionManager defaultPageActionManager) {
        this.pageHolder = defaultPageActionManager;
    }

    @Override
    public final void run() {
        DefaultPageActionManager defaultPageActionManager = this.pageHolder;
        defaultPageActionManager.applyStatusBarPosition();
        defaultPageActionManager.activity.finish();
    }
}
