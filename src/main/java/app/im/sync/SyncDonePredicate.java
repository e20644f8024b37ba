package app.im.sync;

import io.reactivex.functions.Predicate;

/** True once a page says no further page is left. */
public final class SyncDonePredicate implements Predicate<FolderSyncResult> {
    public static final SyncDonePredicate INSTANCE = new SyncDonePredicate();

    @Override
    public boolean test(FolderSyncResult result) {
        return result.done;
    }
}
