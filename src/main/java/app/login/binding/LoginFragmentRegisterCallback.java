package app.login.binding;

import com.smile.gifshow.annotation.provider.v2.Accessor;
import com.velbeno.login.userlogin.fragment.LoginBaseFragment;

/**
 * Class accessor that hands out the login page itself.
 */
public class LoginFragmentRegisterCallback extends Accessor {
    public final LoginBaseFragment fragment;
    public final LoginCallbackBinder owner;

    public LoginFragmentRegisterCallback(final LoginCallbackBinder owner, final LoginBaseFragment fragment) {
        this.owner = owner;
        this.fragment = fragment;
    }

    @Override
    public Object get() {
        return this.fragment;
    }
}
