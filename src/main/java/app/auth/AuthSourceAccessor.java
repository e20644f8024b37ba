/*
 * Backs the AUTH_SOURCE key by reading and replacing AuthState.authSource. A value of another type
 * makes set throw ClassCastException, and the state is left unchanged.
 */
package app.auth;

import com.kwai.feature.api.social.login.model.AuthSource;
import com.smile.gifshow.annotation.provider.v2.Accessor;

public class AuthSourceAccessor extends Accessor {
    public AuthSourceAccessor(AuthStateProvider provider, AuthState state) {
        this.provider = provider;
        this.state = state;
    }

    public final AuthStateProvider provider;
    public final AuthState state;

    @Override
    public Object get() {
        return state.authSource;
    }

    @Override
    public void set(Object value) {
        state.authSource = ((AuthSource) value);
    }
}
