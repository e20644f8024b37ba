/*
 * Lets the user-list listeners remove a user, read all users and request a redraw.
 */
package contacts.select;

import java.util.List;

import account.AccountData.UserItem;

public interface UserListHost {
    void removeUser(UserItem user);

    List<UserItem> getUsers();

    void refresh();
}
