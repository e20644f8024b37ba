package app.configsync;

import common.TaskExecutor;
import group.rpc.GroupBiz;
import group.rpc.GroupContext;

/**
 * Syncs one sub-business: its group snapshot from the server, then its conversations.
 */
public final class SyncHelper {
    public static void syncGroupAndSession(String subBiz) {
        GroupBiz.getInstance(subBiz).fetchGroupSnapshot(false).subscribe(SnapshotConsumer.INSTANCE, GroupContext.getInstance(subBiz).errorConsumer(null));
        TaskExecutor.execute(new ConversationRefreshTask(subBiz));
    }
}
