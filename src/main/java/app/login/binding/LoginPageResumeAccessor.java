/*
 * Reads and replaces the isLoginPageResume Subject on a LoginFragment; LoginBinder registers it
 * under KEY_IS_LOGIN_PAGE_RESUME.
 */
package app.login.binding;

import com.smile.gifshow.annotation.provider.v2.Accessor;
import com.velbeno.login.userlogin.fragment.LoginFragment;
import io.reactivex.subjects.Subject;

public class LoginPageResumeAccessor extends Accessor {
    public final LoginFragment fragment;
    public final LoginBinder owner;
    public LoginPageResumeAccessor(final app.login.binding.LoginBinder owner,
            final LoginFragment dataProvider) {
        super();
        this.owner = owner;
        this.fragment = dataProvider;
    }

    @Override
    public Object get() {
        // Returns the live Subject reference, so emissions and subscriptions act on the fragment's
        // own instance.
        return this.fragment.isLoginPageResume;
    }

    @Override
    public void set(Object value) {
        // Replacing the Subject does not move existing subscribers to the new one; a non-Subject
        // value throws ClassCastException.
        this.fragment.isLoginPageResume = (Subject) value;
    }
}
