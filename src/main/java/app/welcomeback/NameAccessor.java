/*
 * Reads and writes WelcomeBackPopup.userName under KEY_USER_NAME, which UserInfoPresenter injects
 * for the name label; set throws ClassCastException for non-String input.
 */
package app.welcomeback;

import com.smile.gifshow.annotation.provider.v2.Accessor;

public class NameAccessor extends Accessor {

    @Override
    public Object get() {
        return popup.userName;
    }

    @Override
    public void set(Object input) {
       popup.userName = (String) input;

    }

    public final Provider2 provider;
    public final WelcomeBackPopup popup;

    public NameAccessor(Provider2 _provider, WelcomeBackPopup _popup) {
        super();
        this.provider = _provider;
        this.popup = _popup;
    }
}
