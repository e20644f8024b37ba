package app.im.sync;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/** Keeps a fetched page's folders as the manager's folder list. */
public final class FolderSyncMapper implements Function<FolderSyncResult, ObservableSource<FolderSyncResult>> {
    public final ConversationFolderManager manager;

    public FolderSyncMapper(ConversationFolderManager manager) {
        this.manager = manager;
    }

    @Override
    public ObservableSource<FolderSyncResult> apply(FolderSyncResult result) {
        manager.folders = result.folders;
        return Observable.just(result);
    }
}
