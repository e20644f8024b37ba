/*
 * Runnable that starts SessionSyncManager's sync for bizId, ignores the emitted items, and logs
 * any error through LogHelper.errorThrowable.
 */
package app.configsync;

import app.im.sync.SessionSyncManager;
import app.logging3.LogHelper;

public final class SyncTask implements Runnable {

    public final String bizId;

    @Override
    public final void run() {
        SessionSyncManager.getInstance(bizId).sync().subscribe(NoOpConsumer.INSTANCE, LogHelper::errorThrowable);
    }

    public SyncTask(String bizId) {
        this.bizId = bizId;
    }

}
