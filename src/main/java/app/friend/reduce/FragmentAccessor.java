/*
 * Lets the accessor registry read and replace the Fragment held in a shared FriendReduceState;
 * several accessors point at the same state object.
 */
package app.friend.reduce;

import androidx.fragment.app.Fragment;

import com.smile.gifshow.annotation.provider.v2.Accessor;

public class FragmentAccessor extends Accessor {
    public final FriendReduceProvider provider;
    public final FriendReduceState state;


    @Override
    public Object get() {
        return state.fragment;
    }

    @Override
    public void set(Object o) {
        // Any non-Fragment value raises ClassCastException; null clears the field.
        state.fragment = (Fragment) o;
    }

    public FragmentAccessor(FriendReduceProvider provider, FriendReduceState state) {
        this.provider = provider;
        this.state = state;
    }
}
