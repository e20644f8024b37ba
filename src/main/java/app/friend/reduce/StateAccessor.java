/*
 * Read-only accessor that returns the whole FriendReduceState, registered under the state's class
 * so it can be injected as one object.
 */
package app.friend.reduce;

import com.smile.gifshow.annotation.provider.v2.Accessor;

public class StateAccessor extends Accessor {
    public final FriendReduceProvider provider;
    public final FriendReduceState state;


    @Override
    public Object get() {
        return state;
    }

    public StateAccessor(FriendReduceProvider provider, FriendReduceState state) {
        this.provider = provider;
        this.state = state;
    }
}
