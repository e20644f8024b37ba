/*
 * Accessor for the isReverseRemove flag of a shared FriendReduceState; ReverseRemovePresenter
 * injects it under "is_reverse_remove" to pick its mode.
 */
package app.friend.reduce;

import com.smile.gifshow.annotation.provider.v2.Accessor;

public class ReverseRemoveAccessor extends Accessor {
    public final FriendReduceProvider provider;
    public final FriendReduceState state;


    @Override
    public Object get() {
        return state.isReverseRemove;
    }

    @Override
    public void set(Object o) {
        // Unboxing makes a null value throw NullPointerException.
        state.isReverseRemove = (Boolean) o;
    }

    public ReverseRemoveAccessor(FriendReduceProvider provider, FriendReduceState state) {
        this.provider = provider;
        this.state = state;
    }
}
