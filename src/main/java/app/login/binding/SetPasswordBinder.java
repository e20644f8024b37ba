/*
 * Registers three string-keyed accessors for a SetPasswordFragment, covering the reset auth token,
 * the reset token and the title, plus the fragment under its class. Each accessor is built from
 * this binder and the fragment, so values read or set through the registry are the fragment's own
 * fields. ProviderFactoryHelper does the registry creation and initialisation.
 */
package app.login.binding;

import com.smile.gifshow.annotation.provider.v2.AccessorRegistry;
import com.velbeno.login.userlogin.fragment.SetPasswordFragment;
import provider.ProviderFactory;
import provider.ProviderFactoryHelper;

public final class SetPasswordBinder implements ProviderFactory {
    @Override
    public void register(final AccessorRegistry registry,
                         final Object target) {
        // Any other target type throws ClassCastException here, before any key is put.
        SetPasswordFragment fragment = (SetPasswordFragment) target;
        registry.put("RESET_PASSWORD_AUTH_TOKEN",
                new app.login.binding.ResetPasswordAuthTokenAccessor(this, fragment));
        registry.put("RESET_PASSWORD_TOKEN",
                new app.login.binding.ResetPasswordTokenAccessor(this, fragment));
        registry.put("SET_PASSWORD_TITLE",
                new app.login.binding.SetPasswordTitleAccessor(this, fragment));
        // Because the class-keyed put runs last, an IllegalArgumentException from it, caught and
        // dropped here, leaves the three string keys registered.
        try {
            registry.putByClass(SetPasswordFragment.class,
                    new app.login.binding.SetPasswordFragmentAccessor(this, fragment));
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
