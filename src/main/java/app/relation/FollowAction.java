/*
 * Pairs a user with a follow source string; the error field is never set by the constructor, and
 * neither field is set when PatchProxy handles the call.
 */
package app.relation;

import com.kwai.framework.model.user.User;
import com.kwai.robust.PatchProxy;

public class FollowAction {
    public String source;
    public User user;
    public Throwable error;

    public FollowAction(final User user, final String source) {
        if (PatchProxy.applyVoidTwoRefs(user, source, this, FollowAction.class, "1")) {
            return;
        }
        this.user = user;
        this.source = source;
    }
}
