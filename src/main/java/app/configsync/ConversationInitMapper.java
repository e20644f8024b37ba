/*
 * Ignores its input and queues a subscription task, a conversation refresh task and a session sync
 * task for bizId on TaskExecutor. A folder sync task is queued between them only when folder sync
 * is enabled. Returns an EmptyResult.
 */
package app.configsync;

import app.common.EmptyResult;
import common.TaskExecutor;
import app.imclient.ImConfigHolder;
import app.imclient.ImSdkConfig;

import io.reactivex.functions.Function;

public final class ConversationInitMapper implements Function {
    public final String bizId;

    @Override
    public final Object apply(Object ignored) {
        TaskExecutor.execute(new SubscribeTask(bizId));
        TaskExecutor.execute(new ConversationRefreshTask(bizId));
        ImSdkConfig config = ImConfigHolder.getInstance().config;
        // A null config counts as disabled, so no folder sync runs before the IM config is set.
        boolean enabled = config != null && config.folderSyncEnabled;

        if (enabled) {
            TaskExecutor.execute(new SyncFoldersTask(bizId));
        }

        TaskExecutor.execute(new SyncTask(bizId));

        return new EmptyResult();
    }

    public ConversationInitMapper(String bizId) {

        this.bizId = bizId;
    }


}
