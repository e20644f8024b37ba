/*
 * Backs the POLICY_STATE key that AuthStateProvider registers, reading and replacing
 * AuthState.agreements. The cast in set checks only ArrayList at runtime, so element types are not
 * verified.
 */
package app.auth;

import com.smile.gifshow.annotation.provider.v2.Accessor;

import java.util.ArrayList;

public class AgreementListAccessor extends Accessor {
    public AgreementListAccessor(AuthStateProvider provider, AuthState state) {
        this.provider = provider;
        this.state = state;
    }

    public final AuthStateProvider provider;
    public final AuthState state;

    @Override
    public Object get() {
        return state.agreements;
    }

    @Override
    public void set(Object value) {
        state.agreements = ((ArrayList<AgreementItem>) value);
    }
}
