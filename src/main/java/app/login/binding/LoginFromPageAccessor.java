/*
 * Reads and replaces the loginFromPage value on a LoginFragment; LoginBinder registers it under
 * KEY_LOGIN_FROM_PAGE.
 */
package app.login.binding;

import com.smile.gifshow.annotation.provider.v2.Accessor;
import com.velbeno.login.userlogin.fragment.LoginFragment;
import com.velbeno.login.util.LoginPageLauncher;

public class LoginFromPageAccessor extends Accessor {
    public final LoginFragment fragment;
    public final LoginBinder owner;
    public LoginFromPageAccessor(final app.login.binding.LoginBinder owner,
            final LoginFragment dataProvider) {
        super();
        this.owner = owner;
        this.fragment = dataProvider;
    }

    @Override
    public Object get() {
        // Returns whatever the field holds at call time, null included.
        return this.fragment.loginFromPage;
    }

    @Override
    public void set(Object value) {
        // Only a LoginPageLauncher.FromPage or null passes this cast; any other type throws
        // ClassCastException before the field changes.
        this.fragment.loginFromPage = (LoginPageLauncher.FromPage) value;
    }
}
