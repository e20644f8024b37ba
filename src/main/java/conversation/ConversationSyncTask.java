package conversation;

import com.kwai.imsdk.internal.InternalBizManager;

import app.im.sync.SessionSyncManager;
import app.logging3.LogHelper;
import metrics.GroupMetrics;

/**
 * Syncs the conversations of a sub business once its client config is in place, and reports
 * whether the sync succeeded.
 */
public final class ConversationSyncTask implements Runnable {
    public final InternalBizManager bizManager;
    public final String configVersion;
    public final long startTime;

    public ConversationSyncTask(InternalBizManager bizManager, String configVersion, long startTime) {
        this.bizManager = bizManager;
        this.configVersion = configVersion;
        this.startTime = startTime;
    }

    @Override
    public void run() {
        final GroupMetrics metrics = GroupMetrics.forSubBiz(bizManager.subBiz);
        SessionSyncManager.getInstance(bizManager.subBiz).sync().subscribe(
                result -> metrics.logSyncResult(true, startTime),
                throwable -> {
                    LogHelper.errorTaggedThrowable("ConversationSyncTask", throwable);
                    metrics.logSyncResult(false, startTime);
                });
    }
}
