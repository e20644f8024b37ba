/*
 * Backs the EVENT_PUBLISH_SUBJECT key through AuthState.eventPublishSubject. Replacing the subject
 * leaves existing subscribers attached to the old one, so they receive none of the events emitted
 * on the new subject.
 */
package app.auth;

import com.smile.gifshow.annotation.provider.v2.Accessor;
import com.velbeno.login.authorization.mode.AuthEvent;

public class EventPublishAccessor extends Accessor {
    public EventPublishAccessor(AuthStateProvider provider, AuthState state) {
        this.provider = provider;
        this.state = state;
    }

    public final AuthStateProvider provider;
    public final AuthState state;

    @Override
    public Object get() {
        return state.eventPublishSubject;
    }

    @Override
    public void set(Object value) {
        state.eventPublishSubject = ((io.reactivex.subjects.PublishSubject<AuthEvent>) value);
    }
}
