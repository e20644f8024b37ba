package friends;

import com.kwai.framework.model.user.User;

/**
 * A change of the friend relation with one user; action says which (1 follow, 2 unfollow, 3 block,
 * 6 reverse removal cancelled, 7 reverse removed).
 */
public class FriendsActionEvent {
    public final int action;
    public final User user;

    public FriendsActionEvent(int action, User user) {
        this.action = action;
        this.user = user;
    }
}
