/*
 * Reads and writes WelcomeBackPopup.loginPageParams under LOGIN_PAGE_PARAMS, the key that
 * AgreementPresenter, ClosePresenter and LoginButtonsPresenter inject; set throws
 * ClassCastException for a value that is not a LoginParams.
 */
package app.welcomeback;

import com.smile.gifshow.annotation.provider.v2.Accessor;

import loginparams.LoginParams;

public class LoginPageParamsAccessor extends Accessor {

    @Override
    public Object get() {
        return popup.loginPageParams;
    }

    @Override
    public void set(Object input) {
       popup.loginPageParams = (LoginParams) input;

    }

    public final Provider2 provider;
    public final WelcomeBackPopup popup;

    public LoginPageParamsAccessor(Provider2 _provider, WelcomeBackPopup _popup) {
        super();
        this.provider = _provider;
        this.popup = _popup;
    }
}
