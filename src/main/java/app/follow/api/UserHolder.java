/*
 * Mutable holder for a User plus a ready flag and an error; only the user is set at construction.
 */
package app.follow.api;

import com.kwai.framework.model.user.User;
import com.kwai.robust.PatchProxy;

public class UserHolder {
    public Throwable error;
    public boolean ready;
    public User user;

    public UserHolder(User user){
        if (PatchProxy.applyVoidOneRefs(user, this, UserHolder.class, "1")) {
            return;
        }
        this.user = user;
    }
}
