package app.login.binding;

import com.smile.gifshow.annotation.provider.v2.AccessorRegistry;
import com.velbeno.login.userlogin.fragment.CaptchaResetPasswordFragment;
import provider.ProviderFactory;
import provider.ProviderFactoryHelper;

/**
 * Registers the CaptchaResetPasswordFragment keyed accessors.
 */
public final class CaptchaResetPasswordBinder implements ProviderFactory {
    @Override
    public void register(final AccessorRegistry registry, final Object target) {
        CaptchaResetPasswordFragment fragment = (CaptchaResetPasswordFragment) target;
        registry.put("KEY_CAPTCHA_RESET_PASSWORD_STATE", new CaptchaResetPasswordStateAccessor(this, fragment));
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
