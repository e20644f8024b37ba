package app.im.db;

import app.im.sync.FolderSyncResult;

import java.util.concurrent.Callable;

/** Runs one fetch of the given fetcher. */
public final class FolderFetchCallable implements Callable<FolderSyncResult> {
    public final FolderFetcher fetcher;

    public FolderFetchCallable(FolderFetcher fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public FolderSyncResult call() throws Exception {
        return fetcher.fetch();
    }
}
