/*
 * Builds the injection registry for a WelcomeBackPopup. It binds five string keys to accessors
 * over the popup's fields, so presenters injecting those keys get the popup's current values, and
 * then registers the popup itself by class.
 */
package app.welcomeback;

import com.smile.gifshow.annotation.provider.v2.AccessorRegistry;

import provider.ProviderFactory;
import provider.ProviderFactoryHelper;

public final class Provider2 implements ProviderFactory {
    @Override
    public void register(AccessorRegistry registry, Object injected) {
        WelcomeBackPopup popup = (WelcomeBackPopup) injected;
        registry.putByName("KEY_USER_AVATAR", new AvatarAccessor(this, popup));
        registry.putByName("KEY_CLICK_PROTOCOL_BUBBLE_SUBJECT", new SubjectAccessor(this, popup));
        registry.putByName("KEY_USER_LAST_LOGIN_TYPE", new LastLoginTypeAccessor(this, popup));
        registry.putByName("LOGIN_PAGE_PARAMS", new LoginPageParamsAccessor(this, popup));
        registry.putByName("KEY_USER_NAME", new NameAccessor(this, popup));
        // Class registration comes last, so if it throws IllegalArgumentException the five named
        // accessors are still registered.
        try {
            registry.putByClass(WelcomeBackPopup.class, new PopupAccessor(this, popup));
        } catch (IllegalArgumentException e) {
        }
    }

    @Override
    public AccessorRegistry createRegistry(Object obj) {
        return ProviderFactoryHelper.createRegistry(this, obj);
    }

    @Override
    public ProviderFactory init() {
        return ProviderFactoryHelper.init(this);
    }
}
