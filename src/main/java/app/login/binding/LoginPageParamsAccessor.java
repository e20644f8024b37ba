/*
 * Reads and replaces the loginPageParams object on a LoginFragment; LoginBinder registers it under
 * LOGIN_PAGE_PARAMS.
 */
package app.login.binding;

import com.smile.gifshow.annotation.provider.v2.Accessor;
import com.velbeno.login.userlogin.fragment.LoginFragment;
import loginparams.LoginParams;

public class LoginPageParamsAccessor extends Accessor {
    public final LoginFragment fragment;
    public final LoginBinder owner;
    public LoginPageParamsAccessor(final app.login.binding.LoginBinder owner,
            final LoginFragment dataProvider) {
        super();
        this.owner = owner;
        this.fragment = dataProvider;
    }

    @Override
    public Object get() {
        // Returns the fragment's own LoginParams reference, so changes made to that object through
        // it are seen by the fragment.
        return this.fragment.loginPageParams;
    }

    @Override
    public void set(Object value) {
        // A non-LoginParams value throws ClassCastException; null is stored as is.
        this.fragment.loginPageParams = (LoginParams) value;
    }
}
