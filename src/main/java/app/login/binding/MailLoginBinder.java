package app.login.binding;

import com.smile.gifshow.annotation.provider.v2.AccessorRegistry;
import com.velbeno.login.userlogin.fragment.MailLoginV2Fragment;
import provider.ProviderFactory;
import provider.ProviderFactoryHelper;

/**
 * Registers the MailLoginV2Fragment keyed accessors.
 */
public final class MailLoginBinder implements ProviderFactory {
    @Override
    public void register(final AccessorRegistry registry, final Object target) {
        MailLoginV2Fragment fragment = (MailLoginV2Fragment) target;
        registry.put("KEY_MAIL_LOGIN_EVENT", new MailLoginEventAccessor(this, fragment));
        registry.put("KEY_MAIL_LOGIN_INPUT", new MailLoginInputAccessor(this, fragment));
        registry.put("KEY_MAIL_LOGIN_STATE", new MailLoginStateAccessor(this, fragment));
        registry.put("KEY_MAIL_LOGIN_RESULT", new MailLoginResultAccessor(this, fragment));
        registry.put("KEY_MAIL_LOGIN_ENABLED", new MailLoginEnabledAccessor(this, fragment));
    }

    @Override
    public AccessorRegistry createRegistry(final Object target) {
        return ProviderFactoryHelper.createRegistry(this, target);
    }

    @Override
    public ProviderFactory init() {
        return ProviderFactoryHelper.initFactory(this);
    }
}
