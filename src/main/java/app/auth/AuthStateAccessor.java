package app.auth;

import com.smile.gifshow.annotation.provider.v2.Accessor;

/** Exposes the AuthState itself under its class, as AuthStateProvider registers it. */
public class AuthStateAccessor extends Accessor {
    public AuthStateAccessor(AuthStateProvider provider, AuthState state) {
        this.provider = provider;
        this.state = state;
    }

    public final AuthStateProvider provider;
    public final AuthState state;

    @Override
    public Object get() {
        return state;
    }
}
