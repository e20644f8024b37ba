package app.relation.event;

import com.kwai.framework.model.user.User;

public class FollowUpdateEvent {
    public final User targetUser;
    public final String mUserId;
    public final boolean isFollowing;
    public boolean skipSync;

    public FollowUpdateEvent(User targetUser, boolean isFollowing) {
        this.targetUser = targetUser;
        this.mUserId = targetUser.getId();
        this.isFollowing = isFollowing;
    }
}
