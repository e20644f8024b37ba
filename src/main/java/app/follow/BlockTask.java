/*
 * Runs on a background scheduler to remove a blocked user from the follow table of the current
 * account, looking the row up first by owner id and target id.
 */
package app.follow;

import app.follow.db.FollowUserDao;
import app.follow.db.FollowUserEntity;
import app.relation.FollowFeature;
import app.relation.event.BlockEvent;

import com.kwai.robust.PatchProxy;

public final class BlockTask implements Runnable {

    public final BlockEvent blockEvent;

    @Override
    public final void run() {
        if (PatchProxy.applyVoid(this, BlockTask.class, "1")) {
            return;
        }

        // Without a current user id, which is set on login and cleared on release, there is no
        // owner to look up, so nothing is deleted.
        String currentUserId = FollowUsersStorage.currentUserId;
        if (currentUserId == null) {
            return;
        }

        BlockEvent blockEvent = this.blockEvent;
        FollowFeature.getInstance().logInfo("KSFollowUsersStorage", "blockEvent : deleteUser =" + blockEvent.targetUser.getId());
        FollowUserDao dao = FollowUsersStorage.database.followUserDao();
        String targetUserId = blockEvent.targetUser.getId();
        FollowUserEntity blockUser = dao.findUser(currentUserId, targetUserId);
        if (blockUser != null) {
            FollowUsersStorage.database.followUserDao().delete(blockUser);
        }
    }

    public BlockTask(BlockEvent blockEvent) {
        this.blockEvent = blockEvent;
    }
}
