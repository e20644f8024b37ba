/*
 * Exposes a LoginFragment's shared fields to an AccessorRegistry under string keys, and the
 * fragment itself under its class. Each accessor is built from this binder and the fragment, so
 * reads and writes through the registry go straight to the fragment's own fields. createRegistry
 * and init hand their work to ProviderFactoryHelper, passing this binder along.
 */
package app.login.binding;

import com.smile.gifshow.annotation.provider.v2.AccessorRegistry;
import com.velbeno.login.userlogin.fragment.LoginFragment;
import provider.ProviderFactory;
import provider.ProviderFactoryHelper;

public final class LoginBinder implements ProviderFactory {
    @Override
    public void register(final AccessorRegistry registry, final Object target) {
        // The cast throws ClassCastException for any target that is not a LoginFragment, before
        // any entry is put.
        LoginFragment fragment = (LoginFragment) target;
        registry.put("KEY_CLICK_PROTOCOL_BUBBLE_SUBJECT",
                new app.login.binding.LoginProtocolBubbleAccessor(this, fragment));
        registry.put("KEY_LOGIN_FROM_PAGE",
                new app.login.binding.LoginFromPageAccessor(this, fragment));
        registry.put("KEY_IS_LOGIN_PAGE_RESUME",
                new app.login.binding.LoginPageResumeAccessor(this, fragment));
        registry.put("KEY_IS_PASSWORD_LOGIN",
                new app.login.binding.PasswordLoginAccessor(this, fragment));
        registry.put("LOGIN_PAGE_PARAMS",
                new app.login.binding.LoginPageParamsAccessor(this, fragment));
        // This put runs last, so an IllegalArgumentException from it, which is caught and dropped
        // here, leaves the five string-keyed entries already in the registry.
        try {
            registry.putByClass(LoginFragment.class,
                    new app.login.binding.LoginFragmentAccessor(this, fragment));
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
