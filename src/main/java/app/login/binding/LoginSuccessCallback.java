package app.login.binding;

import com.smile.gifshow.annotation.provider.v2.Accessor;
import com.velbeno.login.userlogin.fragment.LoginBaseFragment;

import io.reactivex.subjects.Subject;

/**
 * Accessor over the login page's loginSuccessSubject: successful logins.
 */
public class LoginSuccessCallback extends Accessor {
    public final LoginBaseFragment fragment;
    public final LoginCallbackBinder owner;

    public LoginSuccessCallback(final LoginCallbackBinder owner, final LoginBaseFragment fragment) {
        this.owner = owner;
        this.fragment = fragment;
    }

    @Override
    public Object get() {
        return this.fragment.loginSuccessSubject;
    }

    @Override
    public void set(Object value) {
        this.fragment.loginSuccessSubject = (Subject) value;
    }
}
