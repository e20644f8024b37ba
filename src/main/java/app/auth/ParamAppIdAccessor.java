package app.auth;

import com.smile.gifshow.annotation.provider.v2.Accessor;

/** Exposes AuthState.appId under the PARAM_APP_ID name registered by AuthStateProvider. */
public class ParamAppIdAccessor extends Accessor {
    public ParamAppIdAccessor(AuthStateProvider provider, AuthState state) {
        this.provider = provider;
        this.state = state;
    }

    public final AuthStateProvider provider;
    public final AuthState state;

    @Override
    public Object get() {
        return state.appId;
    }

    @Override
    public void set(Object value) {
        state.appId = (String) value;
    }
}
