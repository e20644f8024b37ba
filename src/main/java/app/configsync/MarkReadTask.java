/*
 * RxJava Action that reports a successful sync for bizId to GroupMetrics, passing the start time
 * fixed when the action was built.
 */
package app.configsync;

import metrics.GroupMetrics;

import io.reactivex.functions.Action;

public final class MarkReadTask implements Action {
    public final String bizId;
    public final long timestamp;

    @Override
    public final void run() {
        GroupMetrics.get(bizId).logSyncResult(true, timestamp);
    }


    public MarkReadTask(String bizId, long timestamp) {
        this.bizId = bizId;
        this.timestamp = timestamp;
    }

}
