/*
 * Backs the PROTOCOL_BUBBLE_SUBJECT key through AuthState.protocolBubbleSubject, which starts as a
 * BehaviorSubject. set accepts any Subject through a raw cast.
 */
package app.auth;

import com.smile.gifshow.annotation.provider.v2.Accessor;

public class ProtocolBubbleAccessor extends Accessor {
    public ProtocolBubbleAccessor(AuthStateProvider provider, AuthState state) {
        this.provider = provider;
        this.state = state;
    }

    public final AuthStateProvider provider;
    public final AuthState state;

    @Override
    public Object get() {
        return state.protocolBubbleSubject;
    }

    @Override
    public void set(Object value) {
        state.protocolBubbleSubject = ((io.reactivex.subjects.Subject) value);
    }
}
