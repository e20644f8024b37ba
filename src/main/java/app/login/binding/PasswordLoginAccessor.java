/*
 * Reads and replaces the isPasswordLogin Subject on a LoginFragment; LoginBinder registers it
 * under KEY_IS_PASSWORD_LOGIN.
 */
package app.login.binding;

import com.smile.gifshow.annotation.provider.v2.Accessor;
import com.velbeno.login.userlogin.fragment.LoginFragment;
import io.reactivex.subjects.Subject;

public class PasswordLoginAccessor extends Accessor {
    public final LoginFragment fragment;
    public final LoginBinder owner;
    public PasswordLoginAccessor(final app.login.binding.LoginBinder owner,
            final LoginFragment dataProvider) {
        super();
        this.owner = owner;
        this.fragment = dataProvider;
    }

    @Override
    public Object get() {
        // Returns the fragment's Subject instance itself, not a copy.
        return this.fragment.isPasswordLogin;
    }

    @Override
    public void set(Object value) {
        // Any value that is not a Subject throws ClassCastException; null passes the cast and is
        // stored.
        this.fragment.isPasswordLogin = (Subject) value;
    }
}
