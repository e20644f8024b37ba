/*
 * Exposes a LoginFragment's statusSubject field through the Accessor get/set pair, so code that
 * holds only an Accessor can read or replace it.
 */
package app.login.binding;

import com.smile.gifshow.annotation.provider.v2.Accessor;
import com.velbeno.login.userlogin.fragment.LoginFragment;

import io.reactivex.subjects.Subject;

public class LoginFragmentStatusAccessor extends Accessor {
    public final LoginFragment target;
    public final LoginBinder binder;

    public LoginFragmentStatusAccessor(LoginBinder emojiTaskExecutor, LoginFragment loginFragment) {
        this.binder = emojiTaskExecutor;
        this.target = loginFragment;
    }

    @Override
    public void set(Object value) {
        // A value that is not a Subject throws ClassCastException. A null value passes the cast
        // and clears the field.
        this.target.statusSubject = (Subject) value;
    }

    @Override
    public Object get() {
        return this.target.statusSubject;
    }
}
