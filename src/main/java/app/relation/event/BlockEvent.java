package app.relation.event;

import com.kwai.framework.model.user.User;

public class BlockEvent {
    public final User targetUser;
    public final boolean blocked;

    public BlockEvent(User targetUser, boolean blocked) {
        this.targetUser = targetUser;
        this.blocked = blocked;
    }
}
