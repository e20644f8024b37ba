/*
 * Pairs a User with an int status, which the constructor sets to 0 unless PatchProxy handles
 * construction.
 */
package app.user.model;

import com.kwai.framework.model.user.User;
import com.kwai.robust.PatchProxy;

public class UserState {

    public User user;
    public int status;

    public UserState() {
        if (PatchProxy.applyVoid(this, UserState.class, "1")) {
            return;
        }
        status = 0;
    }
}
