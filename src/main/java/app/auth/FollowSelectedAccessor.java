package app.auth;

import com.smile.gifshow.annotation.provider.v2.Accessor;

/** Exposes AuthState.followSelected under the FOLLOW_SELECTED name registered by AuthStateProvider. */
public class FollowSelectedAccessor extends Accessor {
    public FollowSelectedAccessor(AuthStateProvider provider, AuthState state) {
        this.provider = provider;
        this.state = state;
    }

    public final AuthStateProvider provider;
    public final AuthState state;

    @Override
    public Object get() {
        return state.followSelected;
    }

    @Override
    public void set(Object value) {
        state.followSelected = (Boolean) value;
    }
}
