/*
 * Backs the PARAM_REQUEST_SCOPE key through AuthState.requestScope, which starts as null. A
 * non-String value throws ClassCastException.
 */
package app.auth;

import com.smile.gifshow.annotation.provider.v2.Accessor;

public class RequestScopeAccessor extends Accessor {
    public RequestScopeAccessor(AuthStateProvider provider, AuthState state) {
        this.provider = provider;
        this.state = state;
    }

    public final AuthStateProvider provider;
    public final AuthState state;

    @Override
    public Object get() {
        return state.requestScope;
    }

    @Override
    public void set(Object value) {
        state.requestScope = ((String) value);
    }
}
