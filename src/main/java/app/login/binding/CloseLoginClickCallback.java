package app.login.binding;

import com.smile.gifshow.annotation.provider.v2.Accessor;
import com.velbeno.login.userlogin.fragment.LoginBaseFragment;

import io.reactivex.subjects.Subject;

/**
 * Accessor over the login page's closeLoginClickSubject: clicks on the close button.
 */
public class CloseLoginClickCallback extends Accessor {
    public final LoginBaseFragment fragment;
    public final LoginCallbackBinder owner;

    public CloseLoginClickCallback(final LoginCallbackBinder owner, final LoginBaseFragment fragment) {
        this.owner = owner;
        this.fragment = fragment;
    }

    @Override
    public Object get() {
        return this.fragment.closeLoginClickSubject;
    }

    @Override
    public void set(Object value) {
        this.fragment.closeLoginClickSubject = (Subject) value;
    }
}
