/*
 * Reads and writes WelcomeBackPopup.lastLoginType under KEY_USER_LAST_LOGIN_TYPE, the key
 * LoginButtonsPresenter injects to choose what its main button does; set throws ClassCastException
 * for a non-String value.
 */
package app.welcomeback;

import com.smile.gifshow.annotation.provider.v2.Accessor;

public class LastLoginTypeAccessor extends Accessor {

    @Override
    public Object get() {
        return popup.lastLoginType;
    }

    @Override
    public void set(Object input) {
       popup.lastLoginType = (String) input;

    }

    public final Provider2 provider;
    public final WelcomeBackPopup popup;

    public LastLoginTypeAccessor(Provider2 _provider, WelcomeBackPopup _popup) {
        super();
        this.provider = _provider;
        this.popup = _popup;
    }
}
