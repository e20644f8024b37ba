/*
 * Base for sources that trigger a Refreshable. schedule posts refreshTask through
 * MainThreadHandler, and close cancels that task and blocks any further scheduling.
 */
package app.refresh2;

import java.io.Closeable;

import app.thread.MainThreadHandler;

public abstract class RefreshableAdapter implements Closeable {
    /**
     * Linked by ScoreEvaluator.bindRefresher; the task does nothing while this is null.
     */
    public Refreshable refresher;
    public final Runnable refreshTask = new Runnable() {
        @Override
        final public void run() {
            if (refresher != null) {
                refresher.refresh();
            }
        }
    };
    public boolean closed;

    public RefreshableAdapter() {
    }

    public void onRefresh() {
    }

    public void onBound() {
    }

    public final void schedule() {
        if (closed) {
            return;
        }
        // Drop any pending refresh and post a new one right away
        MainThreadHandler handler = MainThreadHandler.INSTANCE;
        handler.remove(refreshTask);
        handler.postDelayed(refreshTask, 0L);
    }

    @Override
    public final void close() {
        if (closed) {
            return;
        }
        MainThreadHandler.INSTANCE.remove(refreshTask);
        // The hook runs before closed is set, so it still sees the adapter as open.
        onRefresh();
        closed = true;

    }
}
