package app.auth;

import com.smile.gifshow.annotation.provider.v2.Accessor;

/** Exposes AuthState.loggedIn under the LOGIN_STATE name registered by AuthStateProvider. */
public class LoginStateAccessor extends Accessor {
    public LoginStateAccessor(AuthStateProvider provider, AuthState state) {
        this.provider = provider;
        this.state = state;
    }

    public final AuthStateProvider provider;
    public final AuthState state;

    @Override
    public Object get() {
        return state.loggedIn;
    }

    @Override
    public void set(Object value) {
        state.loggedIn = (Boolean) value;
    }
}
