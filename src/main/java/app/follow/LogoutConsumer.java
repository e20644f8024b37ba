/*
 * On a HidePushEvent, releases the follow storage for the current account. It cancels the pending
 * sync and update subscriptions, clears currentUserId so background tasks stop touching the table,
 * and empties pendingEvents.
 */
package app.follow;

import io.reactivex.disposables.Disposable;

import events.HidePushEvent;
import app.follow.FollowUsersStorage.StorageHelper;
import app.relation.FollowFeature;

import com.kwai.robust.PatchProxy;

import app.rx.Consumer2;

public final class LogoutConsumer<T> implements Consumer2 {
    public static final LogoutConsumer INSTANCE = new LogoutConsumer();

    @Override
    public void accept(Object object) {
        HidePushEvent event = (HidePushEvent) object;
        if (PatchProxy.applyVoidOneRefs(event, this, LogoutConsumer.class, "1")) {
            return;
        }

        StorageHelper helper = FollowUsersStorage.helper;
        // Holding the helper's lock matches refreshCurrentUserId, so a concurrent refresh cannot
        // set an id halfway through the release.
        synchronized (helper) {
            if (!PatchProxy.applyVoid(helper, StorageHelper.class, "9")) {
                FollowFeature.getInstance().logInfo("KSFollowUsersStorage", "release loginOut");
                Disposable disposable = FollowUsersStorage.syncDisposable;
                if (disposable != null) {
                    disposable.dispose();
                }
                disposable = FollowUsersStorage.updateDisposable;
                if (disposable != null) {
                    disposable.dispose();
                }
                // Tasks that start after this read a null id and return early.
                FollowUsersStorage.currentUserId = null;
                FollowUsersStorage.pendingEvents.clear();
            }
        }
    }
}
