/*
 * A read-only accessor that hands out the WelcomeBackPopup itself; Provider2 registers it by class
 * rather than by name.
 */
package app.welcomeback;

import com.smile.gifshow.annotation.provider.v2.Accessor;

public class PopupAccessor extends Accessor {

    @Override
    public Object get() {
        return popup;
    }

    public final Provider2 provider;
    public final WelcomeBackPopup popup;

    public PopupAccessor(Provider2 _provider, WelcomeBackPopup _popup) {
        super();
        this.provider = _provider;
        this.popup = _popup;
    }
}
