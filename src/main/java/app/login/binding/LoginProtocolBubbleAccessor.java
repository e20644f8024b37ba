/*
 * Reads and replaces the clickProtocolBubbleSubject on a LoginFragment; LoginBinder registers it
 * under KEY_CLICK_PROTOCOL_BUBBLE_SUBJECT.
 */
package app.login.binding;

import com.smile.gifshow.annotation.provider.v2.Accessor;
import com.velbeno.login.userlogin.fragment.LoginFragment;
import io.reactivex.subjects.Subject;

public class LoginProtocolBubbleAccessor extends Accessor {
    public final LoginFragment fragment;
    public final LoginBinder owner;
    public LoginProtocolBubbleAccessor(final app.login.binding.LoginBinder owner,
            final LoginFragment dataProvider) {
        super();
        this.owner = owner;
        this.fragment = dataProvider;
    }

    @Override
    public Object get() {
        // Returns the fragment's current Subject instance itself, so whoever fetches it shares one
        // stream with the fragment.
        return this.fragment.clickProtocolBubbleSubject;
    }

    @Override
    public void set(Object value) {
        // A value that is not a Subject throws ClassCastException; null passes the cast and is
        // stored.
        this.fragment.clickProtocolBubbleSubject = (Subject) value;
    }
}
