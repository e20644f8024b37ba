package followapi;

import com.kwai.framework.model.user.User;

/**
 * Posted on the RxBus when a user's follow state changes or a change is undone.
 */
public class FollowStateEvent {
    public final User user;
    public final boolean following;

    public FollowStateEvent(User user, boolean following) {
        this.user = user;
        this.following = following;
    }
}
