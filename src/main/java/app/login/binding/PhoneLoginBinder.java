/*
 * Registers six string-keyed accessors for a PhoneLoginFragment, plus the fragment under its
 * class. Five of them are the Subject accessors in this package for phone legality, empty phone,
 * password and verify code, and login failure; the sixth is FromOneKeyLoginPageAccessor. Each is
 * built from this binder and the fragment, so registry reads and writes act on the fragment's own
 * fields. Creating and initialising the registry is handed to ProviderFactoryHelper.
 */
package app.login.binding;

import com.smile.gifshow.annotation.provider.v2.AccessorRegistry;
import com.velbeno.login.userlogin.fragment.PhoneLoginFragment;
import provider.ProviderFactory;
import provider.ProviderFactoryHelper;

public final class PhoneLoginBinder implements ProviderFactory {
    @Override
    public void register(final AccessorRegistry registry,
                         final Object target) {
        // A target of any other type throws ClassCastException here, before the first put.
        PhoneLoginFragment fragment = (PhoneLoginFragment) target;
        registry.put("FROM_ONE_KEY_LOGIN_PAGE",
                new app.login.binding.FromOneKeyLoginPageAccessor(this, fragment));
        // The key is spelled KEY_IS_INPUT_PHONE_ELEGAL, and lookups must use that exact string to
        // reach PhoneLegalAccessor.
        registry.put("KEY_IS_INPUT_PHONE_ELEGAL",
                new app.login.binding.PhoneLegalAccessor(this, fragment));
        registry.put("KEY_IS_USER_INPUT_PASSWORD_EMPTY",
                new app.login.binding.PasswordEmptyAccessor(this, fragment));
        registry.put("KEY_IS_USER_INPUT_PHONE_EMPTY",
                new app.login.binding.PhoneEmptyAccessor(this, fragment));
        registry.put("KEY_IS_USER_INPUT_VERIFY_CODE_EMPTY",
                new app.login.binding.VerifyCodeEmptyAccessor(this, fragment));
        registry.put("KEY_WAS_USER_LOGIN_FAILED",
                new app.login.binding.LoginFailedAccessor(this, fragment));
        // The class-keyed put comes last, so an IllegalArgumentException from it, which is caught
        // and dropped here, leaves the six string-keyed entries registered.
        try {
            registry.putByClass(PhoneLoginFragment.class,
                    new app.login.binding.PhoneLoginFragmentAccessor(this, fragment));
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
