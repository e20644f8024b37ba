/*
 * Takes a UserHolder, drops it when the holder or its user is null, and otherwise schedules a
 * FavoriteUpdateTask on the ASYNC scheduler to copy that user's favorited flag into storage.
 */
package app.follow;

import scheduler.AppSchedulers;

import app.follow.api.UserHolder;

import com.kwai.framework.model.user.User;
import com.kwai.robust.PatchProxy;

import app.rx.Consumer2;

public final class FavoriteEventConsumer<T> implements Consumer2 {
    public static final FavoriteEventConsumer INSTANCE = new FavoriteEventConsumer();

    @Override
    public void accept(Object object) {
        UserHolder holder = (UserHolder) object;
        if (PatchProxy.applyVoidOneRefs(holder, this, FavoriteEventConsumer.class, "1") || holder == null) {
            return;
        }
        User targetUser = holder.user;
        if (targetUser == null) {
            return;
        }
        AppSchedulers.ASYNC.scheduleDirect(new FavoriteUpdateTask(targetUser));
    }
}
