package app.auth;

import com.smile.gifshow.annotation.provider.v2.Accessor;

/** Exposes AuthState.requestKey under the PARAM_STATE name registered by AuthStateProvider. */
public class ParamStateAccessor extends Accessor {
    public ParamStateAccessor(AuthStateProvider provider, AuthState state) {
        this.provider = provider;
        this.state = state;
    }

    public final AuthStateProvider provider;
    public final AuthState state;

    @Override
    public Object get() {
        return state.requestKey;
    }

    @Override
    public void set(Object value) {
        state.requestKey = (String) value;
    }
}
