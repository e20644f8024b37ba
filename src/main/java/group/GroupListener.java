package group;

import com.kwai.framework.model.user.QCurrentUser;

/** The signed-in user as the sender of the messages that this device sends. */
public final class GroupListener {
    private GroupListener() {
    }

    public static String currentUserId() {
        return QCurrentUser.ME.getId();
    }

    public static String currentSender() {
        return QCurrentUser.ME.getId();
    }
}
