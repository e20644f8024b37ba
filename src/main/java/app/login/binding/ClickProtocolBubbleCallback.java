package app.login.binding;

import com.smile.gifshow.annotation.provider.v2.Accessor;
import com.velbeno.login.userlogin.fragment.LoginBaseFragment;

import io.reactivex.subjects.Subject;

/**
 * Accessor over the login page's clickProtocolBubbleSubject: clicks on the protocol bubble.
 */
public class ClickProtocolBubbleCallback extends Accessor {
    public final LoginBaseFragment fragment;
    public final LoginCallbackBinder owner;

    public ClickProtocolBubbleCallback(final LoginCallbackBinder owner, final LoginBaseFragment fragment) {
        this.owner = owner;
        this.fragment = fragment;
    }

    @Override
    public Object get() {
        return this.fragment.clickProtocolBubbleSubject;
    }

    @Override
    public void set(Object value) {
        this.fragment.clickProtocolBubbleSubject = (Subject) value;
    }
}
