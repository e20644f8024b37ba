/*
 * Backs the AUTH_INFO_RESPONSE key by reading and replacing AuthState.authInfo.
 * AuthState.initSelections reads this field, so it must be set before that call.
 */
package app.auth;

import com.smile.gifshow.annotation.provider.v2.Accessor;

public class AuthInfoAccessor extends Accessor {
    public AuthInfoAccessor(AuthStateProvider provider, AuthState state) {
        this.provider = provider;
        this.state = state;
    }

    public final AuthStateProvider provider;
    public final AuthState state;

    @Override
    public Object get() {
        return state.authInfo;
    }

    @Override
    public void set(Object value) {
        state.authInfo = ((app.authmodel.AuthInfoResponse) value);
    }
}
