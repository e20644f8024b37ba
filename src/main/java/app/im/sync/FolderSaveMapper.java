package app.im.sync;

import app.im.attachment.ImBizHolder;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * The save step of a folder page for the business of bizHolder. The folder table is not in the
 * build, so the page goes on unchanged to the sync step, which keeps it in the manager.
 */
public final class FolderSaveMapper implements Function<FolderSyncResult, ObservableSource<FolderSyncResult>> {
    public final ImBizHolder bizHolder;

    public FolderSaveMapper(ImBizHolder bizHolder) {
        this.bizHolder = bizHolder;
    }

    @Override
    public ObservableSource<FolderSyncResult> apply(FolderSyncResult result) {
        return Observable.just(result);
    }
}
