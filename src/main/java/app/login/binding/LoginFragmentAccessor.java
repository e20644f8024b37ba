/*
 * Class-keyed accessor that LoginBinder registers under LoginFragment.class; it overrides only
 * get.
 */
package app.login.binding;

import com.smile.gifshow.annotation.provider.v2.Accessor;
import com.velbeno.login.userlogin.fragment.LoginFragment;

public class LoginFragmentAccessor extends Accessor {
    public final LoginFragment fragment;
    public final LoginBinder owner;
    public LoginFragmentAccessor(final app.login.binding.LoginBinder owner,
            final LoginFragment dataProvider) {
        super();
        this.owner = owner;
        this.fragment = dataProvider;
    }

    @Override
    public Object get() {
        // Returns the bound fragment itself rather than one of its fields, so a lookup by class
        // yields the instance given at construction.
        return this.fragment;
    }
}
