package app.recommend;

import com.kwai.framework.model.user.User;

/**
 * Hears changes of the recommended user list.
 */
public interface UserListListener {
    int indexOf(User user);

    void onUserChanged(User user, int index);
}
