/*
 * Completion handler for a user-group sync. It logs the end of the sync, then notifies each
 * registered SyncListener through onUserGroupSynced. The ApiResult contents are not inspected.
 */
package app.configsync;

import io.reactivex.functions.Consumer;

import app.logging3.LogHelper;
import imclient.SyncListener;
import app.result.ApiResult;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

public final class SyncUserGroupConsumer implements Consumer {
    public static final SyncUserGroupConsumer INSTANCE = new SyncUserGroupConsumer();

    @Override
    public final void accept(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        CopyOnWriteArraySet<SyncListener> set = MessageSdkClient.syncListeners;
        LogHelper.log("MessageSDKClient", "syncUserGroup end");
        // CopyOnWriteArraySet iterates over a snapshot, so listeners added or removed during
        // notification do not disturb this loop.
        Iterator<SyncListener> it = MessageSdkClient.syncListeners.iterator();
        while (it.hasNext()) {
            it.next().onUserGroupSynced();
        }
    }
}
