package app.auth;

import com.smile.gifshow.annotation.provider.v2.Accessor;

/** Exposes AuthState.requestUrl under the PARAM_REQUEST_URL name registered by AuthStateProvider. */
public class RequestUrlAccessor extends Accessor {
    public RequestUrlAccessor(AuthStateProvider provider, AuthState state) {
        this.provider = provider;
        this.state = state;
    }

    public final AuthStateProvider provider;
    public final AuthState state;

    @Override
    public Object get() {
        return state.requestUrl;
    }

    @Override
    public void set(Object value) {
        state.requestUrl = (String) value;
    }
}
