package event;

import com.kwai.framework.model.user.User;

/** Posted when the current user blocks someone. */
public class BlockUserEvent {
    public final User user;

    public BlockUserEvent(User user) {
        this.user = user;
    }
}
