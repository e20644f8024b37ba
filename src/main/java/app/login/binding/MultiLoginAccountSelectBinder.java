/*
 * Registers four string-keyed accessors for a MultiLoginAccountSelectFragment, covering login
 * source, phone, user info and token, plus the fragment under its class. Each accessor is built
 * from this binder and the fragment, so registry reads and writes reach the fragment directly.
 * Registry creation and initialisation go through ProviderFactoryHelper.
 */
package app.login.binding;

import com.smile.gifshow.annotation.provider.v2.AccessorRegistry;
import com.velbeno.login.userlogin.fragment.MultiLoginAccountSelectFragment;
import provider.ProviderFactory;
import provider.ProviderFactoryHelper;

public final class MultiLoginAccountSelectBinder implements ProviderFactory {
    @Override
    public void register(final AccessorRegistry registry,
                         final Object target) {
        // Any other target type throws ClassCastException here, before any key is put.
        MultiLoginAccountSelectFragment fragment = (MultiLoginAccountSelectFragment) target;
        registry.put("LOGIN_MULTI_USER_LOGIN_SOURCE",
                new app.login.binding.MultiLoginUserSourceAccessor(this, fragment));
        registry.put("LOGIN_MULTI_USER_PHONE",
                new app.login.binding.MultiLoginUserPhoneAccessor(this, fragment));
        registry.put("LOGIN_MULTI_USER_INFO",
                new app.login.binding.MultiLoginUserInfoAccessor(this, fragment));
        registry.put("LOGIN_MULTI_USER_TOKEN",
                new app.login.binding.MultiLoginUserTokenAccessor(this, fragment));
        // The class-keyed put comes after the four string keys, so its IllegalArgumentException,
        // caught and dropped here, cannot keep those keys from being registered.
        try {
            registry.putByClass(MultiLoginAccountSelectFragment.class,
                    new app.login.binding.MultiLoginAccountSelectAccessor(this, fragment));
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
