/*
 * Registers accessors for a MultiRetrieveAccountSelectFragment in an AccessorRegistry. Four string
 * keys each map to an accessor built from this binder and the fragment, and the fragment class
 * maps to an accessor for the fragment itself. createRegistry and init hand off to the
 * ProviderFactoryHelper defaults, passing this binder.
 */
package app.login.binding;

import com.smile.gifshow.annotation.provider.v2.AccessorRegistry;
import com.velbeno.login.userlogin.fragment.MultiRetrieveAccountSelectFragment;

import provider.ProviderFactory;
import provider.ProviderFactoryHelper;

public final class MultiRetrieveAccountSelectBinder implements ProviderFactory {
    @Override
    public void register(AccessorRegistry accessorRegistry, Object target) {
        // target must be a MultiRetrieveAccountSelectFragment. Any other type throws
        // ClassCastException before anything is registered.
        MultiRetrieveAccountSelectFragment multiRetrieveAccountSelectFragment = (MultiRetrieveAccountSelectFragment) target;
        // The key accessors are added outside the try block, so an exception from addKeyAccessor
        // propagates and stops the rest of registration.
        accessorRegistry.addKeyAccessor("LOGIN_MULTI_USER_RESPONSE", new MultiRetrieveSelectedAccountAccessor(this, multiRetrieveAccountSelectFragment));
        accessorRegistry.addKeyAccessor("RESET_ACCOUNT_CHECK_RESPONSE", new MultiRetrieveAccountTokenAccessor(this, multiRetrieveAccountSelectFragment));
        accessorRegistry.addKeyAccessor("LOGIN_MULTI_USER_INFO", new MultiRetrieveAccountListAccessor(this, multiRetrieveAccountSelectFragment));
        accessorRegistry.addKeyAccessor("LOGIN_MULTI_USER_TOKEN", new MultiRetrieveAccountMapAccessor(this, multiRetrieveAccountSelectFragment));
        // An IllegalArgumentException from addClassAccessor is swallowed. The four key accessors
        // stay registered and register returns normally.
        try {
            accessorRegistry.addClassAccessor(MultiRetrieveAccountSelectFragment.class, new MultiRetrieveFragmentAccessor(this, multiRetrieveAccountSelectFragment));
        } catch (IllegalArgumentException unused) {
        }
    }

    @Override
    public AccessorRegistry createRegistry(Object target) {
        return ProviderFactoryHelper.defaultCreateRegistry(this, target);
    }

    @Override
    public ProviderFactory init() {
        return ProviderFactoryHelper.defaultInit(this);
    }
}
