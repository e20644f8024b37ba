/*
 * Registers two accessors for an AccountRiskCheckFragment host: one under a string key that yields
 * its account-check parameters, and one under the fragment class that yields the fragment itself.
 */
package app.login.binding;

import com.smile.gifshow.annotation.provider.v2.AccessorRegistry;
import com.velbeno.login.userlogin.fragment.AccountRiskCheckFragment;

import provider.ProviderFactory;
import provider.ProviderFactoryHelper;

/**
 * 为 AccountRiskCheckFragment 注册访问器。
 */
public final class AccountRiskCheckRegistrar implements ProviderFactory {
    @Override
    public void register(AccessorRegistry registry, Object host) {
        // The host must be an AccountRiskCheckFragment; any other object throws ClassCastException
        // here, before anything is registered.
        AccountRiskCheckFragment fragment = (AccountRiskCheckFragment) host;
        registry.registerByKey("KEY_ACCOUNT_CHECK_PARAMS", new AccountRiskCheckAccessor(this, fragment));
        // An IllegalArgumentException from the class registration is swallowed, so the key
        // registration made just before stays in place and register returns normally.
        try {
            registry.registerByClass(AccountRiskCheckFragment.class, new AccountRiskFragmentAccessor(this, fragment));
        } catch (IllegalArgumentException ignored) {
        }
    }

    @Override
    public AccessorRegistry createAccessor(Object host) {
        return ProviderFactoryHelper.createAccessor(this, host);
    }

    @Override
    public ProviderFactory init() {
        return ProviderFactoryHelper.init(this);
    }

}
