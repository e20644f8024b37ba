package app.user;

import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.framework.model.user.User;

public final class UserConverter {

    public static User toUser(QCurrentUser currentUser) {
        return new User(currentUser.getId(), currentUser.getName(), currentUser.getSex(), currentUser.getAvatar(),
                currentUser.getAvatars());
    }
}
