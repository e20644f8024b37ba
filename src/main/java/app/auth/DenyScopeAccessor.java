/*
 * Backs the DENY_SCOPE_LIST key through AuthState.denyScopes. set replaces the list object itself,
 * so holders of the old reference keep the old list.
 */
package app.auth;

import com.smile.gifshow.annotation.provider.v2.Accessor;

import java.util.ArrayList;

public class DenyScopeAccessor extends Accessor {
    public DenyScopeAccessor(AuthStateProvider provider, AuthState state) {
        this.provider = provider;
        this.state = state;
    }

    public final AuthStateProvider provider;
    public final AuthState state;

    @Override
    public Object get() {
        return state.denyScopes;
    }

    @Override
    public void set(Object value) {
        state.denyScopes = ((ArrayList<String>) value);
    }
}
