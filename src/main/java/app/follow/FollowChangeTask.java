/*
 * Applies one follow change to the local table for the current user. A follow inserts an entity
 * built from the event's user and then asks for an incremental sync after two seconds. An unfollow
 * deletes the matching row if one exists.
 */
package app.follow;

import app.follow.FollowUsersStorage.StorageHelper;
import app.follow.db.FollowUserDao;
import app.follow.db.FollowUserEntity;
import app.relation.FollowFeature;
import app.relation.event.FollowUpdateEvent;

import com.kwai.framework.model.user.User;
import com.kwai.robust.PatchProxy;

public final class FollowChangeTask implements Runnable {

    public final FollowUpdateEvent followEvent;

    @Override
    public final void run() {
        // The whole body runs only when PatchProxy.applyVoid returns false, and a null current
        // user id stops it before any database work.
        if (!PatchProxy.applyVoid(this, FollowChangeTask.class, "1")) {
            String currentUserId = FollowUsersStorage.currentUserId;
            if (currentUserId == null) {
                return;
            }

            if (followEvent.isFollowing) {
                FollowFeature.getInstance().logInfo("KSFollowUsersStorage", "onUserFollowStatusChange : insertUser = " + followEvent.mUserId);
                FollowUserDao dao = FollowUsersStorage.database.followUserDao();
                StorageHelper helper = FollowUsersStorage.helper;
                User targetUser = followEvent.targetUser;
                dao.insert(helper.toEntity(targetUser));
                // The 2000 ms delay is passed to syncIncrement, which disposes any earlier pending
                // sync. When a full request time is stored, it then starts a new one that fetches
                // followers changed since the saved marker.
                helper.syncIncrement(2000L);
            } else {
                FollowFeature.getInstance().logInfo("KSFollowUsersStorage", "onUserFollowStatusChange : deleteUser = " + followEvent.mUserId);
                FollowUserDao dao = FollowUsersStorage.database.followUserDao();
                String cancelFollowUserId = followEvent.mUserId;
                FollowUserEntity followUser = dao.findUser(currentUserId, cancelFollowUserId);
                if (followUser != null) {
                    FollowUsersStorage.database.followUserDao().delete(followUser);
                }
            }
        }
    }

    public FollowChangeTask(FollowUpdateEvent followEvent) {
        this.followEvent = followEvent;
    }
}
