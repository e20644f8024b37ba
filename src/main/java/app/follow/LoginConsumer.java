/*
 * On each InAppEvent, reloads the current user id and then starts an immediate incremental sync.
 * The id comes first because entities built from the fetched users take it as their owner.
 */
package app.follow;

import events.InAppEvent;
import app.follow.FollowUsersStorage.StorageHelper;

import com.kwai.robust.PatchProxy;

import app.rx.Consumer2;

public final class LoginConsumer<T> implements Consumer2 {
    public static final LoginConsumer INSTANCE = new LoginConsumer();

    @Override
    public void accept(Object object) {
        InAppEvent event = (InAppEvent) object;
        if (PatchProxy.applyVoidOneRefs(event, this, LoginConsumer.class, "1")) {
            return;
        }

        StorageHelper helper = FollowUsersStorage.helper;
        helper.refreshCurrentUserId();
        helper.syncIncrement(0L);
    }
}
