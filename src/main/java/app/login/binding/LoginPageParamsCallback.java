package app.login.binding;

import com.smile.gifshow.annotation.provider.v2.Accessor;
import com.velbeno.login.userlogin.fragment.LoginBaseFragment;

import loginparams.LoginParams;

/**
 * Accessor over the login page's loginPageParams: the params the page was opened with.
 */
public class LoginPageParamsCallback extends Accessor {
    public final LoginBaseFragment fragment;
    public final LoginCallbackBinder owner;

    public LoginPageParamsCallback(final LoginCallbackBinder owner, final LoginBaseFragment fragment) {
        this.owner = owner;
        this.fragment = fragment;
    }

    @Override
    public Object get() {
        return this.fragment.loginPageParams;
    }

    @Override
    public void set(Object value) {
        this.fragment.loginPageParams = (LoginParams) value;
    }
}
