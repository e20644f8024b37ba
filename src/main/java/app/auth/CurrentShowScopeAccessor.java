/*
 * Backs the CURRENT_SHOW_SCOPE key through AuthState.currentShowScope. Setting it changes what
 * isLastScopeCurrent compares with the last selected scope.
 */
package app.auth;

import com.smile.gifshow.annotation.provider.v2.Accessor;

public class CurrentShowScopeAccessor extends Accessor {
    public CurrentShowScopeAccessor(AuthStateProvider provider, AuthState state) {
        this.provider = provider;
        this.state = state;
    }

    public final AuthStateProvider provider;
    public final AuthState state;

    @Override
    public Object get() {
        return state.currentShowScope;
    }

    @Override
    public void set(Object value) {
        state.currentShowScope = ((String) value);
    }
}
