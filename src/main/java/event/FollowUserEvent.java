package event;

import com.kwai.framework.model.user.User;

/**
 * Posted when the user follows or unfollows someone; handled marks an event already acted on.
 */
public class FollowUserEvent {
    public final User user;
    public final boolean followed;
    public boolean handled;
    public boolean failed;

    public FollowUserEvent(User user, boolean followed) {
        this.user = user;
        this.followed = followed;
    }
}
