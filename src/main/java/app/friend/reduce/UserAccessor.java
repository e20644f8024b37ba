/*
 * Accessor for the user held in a shared FriendReduceState, registered under the "user" key.
 */
package app.friend.reduce;

import com.kwai.framework.model.user.User;
import com.smile.gifshow.annotation.provider.v2.Accessor;

public class UserAccessor extends Accessor {
    public final FriendReduceProvider provider;
    public final FriendReduceState state;


    @Override
    public Object get() {
        return state.user;
    }

    @Override
    public void set(Object o) {
        // A non-User value throws ClassCastException; null is stored.
        state.user = (User) o;
    }

    public UserAccessor(FriendReduceProvider provider, FriendReduceState state) {
        this.provider = provider;
        this.state = state;
    }
}
