/*
 * Backs the SHOW_SCOPE_LIST key through AuthState.selectedScopes, the list that initSelections
 * fills and isLastScopeCurrent reads. The key name differs from the field name.
 */
package app.auth;

import com.smile.gifshow.annotation.provider.v2.Accessor;

import java.util.ArrayList;

public class ShowScopeListAccessor extends Accessor {
    public ShowScopeListAccessor(AuthStateProvider provider, AuthState state) {
        this.provider = provider;
        this.state = state;
    }

    public final AuthStateProvider provider;
    public final AuthState state;

    @Override
    public Object get() {
        return state.selectedScopes;
    }

    @Override
    public void set(Object value) {
        state.selectedScopes = ((ArrayList<String>) value);
    }
}
