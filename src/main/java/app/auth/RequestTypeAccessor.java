package app.auth;

import com.smile.gifshow.annotation.provider.v2.Accessor;

/** Exposes AuthState.requestType under the PARAM_REQUEST_TYPE name registered by AuthStateProvider. */
public class RequestTypeAccessor extends Accessor {
    public RequestTypeAccessor(AuthStateProvider provider, AuthState state) {
        this.provider = provider;
        this.state = state;
    }

    public final AuthStateProvider provider;
    public final AuthState state;

    @Override
    public Object get() {
        return state.requestType;
    }

    @Override
    public void set(Object value) {
        state.requestType = (String) value;
    }
}
