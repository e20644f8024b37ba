/*
 * Accessor that reads and writes the isManual flag of a shared FriendReduceState for the
 * registry's "is_manual" key.
 */
package app.friend.reduce;

import com.smile.gifshow.annotation.provider.v2.Accessor;

public class ManualAccessor extends Accessor {
    public final FriendReduceProvider provider;
    public final FriendReduceState state;


    @Override
    public Object get() {
        return state.isManual;
    }

    @Override
    public void set(Object o) {
        // Unboxing means a null value throws NullPointerException and a non-Boolean throws
        // ClassCastException.
        state.isManual = (Boolean) o;
    }

    public ManualAccessor(FriendReduceProvider provider, FriendReduceState state) {
        this.provider = provider;
        this.state = state;
    }
}
