package app.im.sync;

import app.logging3.LogHelper;
import app.logging3.MethodTimer;

import io.reactivex.functions.Consumer;

/** Logs a failed folder sync of the manager's sub-business with its timer. */
public final class FolderSyncErrorConsumer implements Consumer<Throwable> {
    public final ConversationFolderManager manager;
    public final MethodTimer timer;

    public FolderSyncErrorConsumer(ConversationFolderManager manager, MethodTimer timer) {
        this.manager = manager;
        this.timer = timer;
    }

    @Override
    public void accept(Throwable throwable) {
        LogHelper.error(timer.error(throwable));
    }
}
