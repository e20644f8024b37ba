package app.auth;

import com.smile.gifshow.annotation.provider.v2.Accessor;

/** Exposes AuthState.signature under the PARAM_SIGNATURE name registered by AuthStateProvider. */
public class SignatureAccessor extends Accessor {
    public SignatureAccessor(AuthStateProvider provider, AuthState state) {
        this.provider = provider;
        this.state = state;
    }

    public final AuthStateProvider provider;
    public final AuthState state;

    @Override
    public Object get() {
        return state.signature;
    }

    @Override
    public void set(Object value) {
        state.signature = (String) value;
    }
}
