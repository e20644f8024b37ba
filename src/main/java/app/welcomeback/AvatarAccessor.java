/*
 * Reads and writes WelcomeBackPopup.userAvatar for the injection registry; Provider2 registers it
 * under KEY_USER_AVATAR, the key UserInfoPresenter injects, and set throws ClassCastException for
 * a non-String value.
 */
package app.welcomeback;

import com.smile.gifshow.annotation.provider.v2.Accessor;

public class AvatarAccessor extends Accessor {

    @Override
    public Object get() {
        return popup.userAvatar;
    }

    @Override
    public void set(Object input) {
       popup.userAvatar = (String) input;

    }

    public final Provider2 provider;
    public final WelcomeBackPopup popup;

    public AvatarAccessor(Provider2 _provider, WelcomeBackPopup _popup) {
        super();
        this.provider = _provider;
        this.popup = _popup;
    }
}
