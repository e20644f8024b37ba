package app.im.sync;

import app.logging3.LogHelper;
import app.logging3.MethodTimer;

import io.reactivex.functions.Action;

/** Marks the manager's folders synced and logs the end of the sync. */
public final class FolderSyncCompleteAction implements Action {
    public final ConversationFolderManager manager;
    public final MethodTimer timer;

    public FolderSyncCompleteAction(ConversationFolderManager manager, MethodTimer timer) {
        this.manager = manager;
        this.timer = timer;
    }

    @Override
    public void run() {
        manager.foldersSynced = true;
        LogHelper.debug(timer.end());
    }
}
