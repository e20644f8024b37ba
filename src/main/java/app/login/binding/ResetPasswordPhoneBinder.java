package app.login.binding;

import com.smile.gifshow.annotation.provider.v2.AccessorRegistry;
import com.velbeno.login.userlogin.fragment.ResetPasswordByPhoneFragment;
import provider.ProviderFactory;
import provider.ProviderFactoryHelper;

/**
 * Registers the ResetPasswordByPhoneFragment keyed accessors.
 */
public final class ResetPasswordPhoneBinder implements ProviderFactory {
    @Override
    public void register(final AccessorRegistry registry, final Object target) {
        ResetPasswordByPhoneFragment fragment = (ResetPasswordByPhoneFragment) target;
        registry.put("KEY_RESET_PASSWORD_PHONE", new ResetPasswordPhoneTextAccessor(this, fragment));
        registry.put("KEY_RESET_PASSWORD_RELAY", new ResetPasswordPhoneRelayAccessor(this, fragment));
        try {
            registry.putByClass(ResetPasswordByPhoneFragment.class, new ResetPasswordPhoneSelfAccessor(this, fragment));
        } catch (IllegalArgumentException ignored) {
        }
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
