package app.auth;

import com.smile.gifshow.annotation.provider.v2.Accessor;

/** Exposes AuthState.isPending under the FINISH_PAGE name registered by AuthStateProvider. */
public class FinishPageAccessor extends Accessor {
    public FinishPageAccessor(AuthStateProvider provider, AuthState state) {
        this.provider = provider;
        this.state = state;
    }

    public final AuthStateProvider provider;
    public final AuthState state;

    @Override
    public Object get() {
        return state.isPending;
    }

    @Override
    public void set(Object value) {
        state.isPending = (Boolean) value;
    }
}
