/*
 * Plain data holder: a label, an owner User and a collection of users.
 */
package app.user.model;

import com.kwai.framework.model.user.User;

import java.util.Collection;

public class UserGroup {
    public String label;
    public User owner;
    public Collection<User> users;
}
