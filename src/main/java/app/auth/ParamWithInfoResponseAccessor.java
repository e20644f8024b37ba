package app.auth;

import com.smile.gifshow.annotation.provider.v2.Accessor;

/** Exposes AuthState.isFirstShow under the PARAM_WITH_INFO_RESPONSE name registered by AuthStateProvider. */
public class ParamWithInfoResponseAccessor extends Accessor {
    public ParamWithInfoResponseAccessor(AuthStateProvider provider, AuthState state) {
        this.provider = provider;
        this.state = state;
    }

    public final AuthStateProvider provider;
    public final AuthState state;

    @Override
    public Object get() {
        return state.isFirstShow;
    }

    @Override
    public void set(Object value) {
        state.isFirstShow = (Boolean) value;
    }
}
