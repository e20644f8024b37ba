package app.im.db;

import app.im.sync.FolderSyncResult;

/** Fetches the next page of conversation folders of a sub-business. */
public interface FolderFetcher {
    FolderSyncResult fetch() throws Exception;
}
