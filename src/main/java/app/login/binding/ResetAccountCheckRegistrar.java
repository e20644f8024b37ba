/*
 * Registers two accessors for a ResetAccountLoadingFragment host: one under the string key
 * RESET_ACCOUNT_CHECK_RESPONSE backed by ResetAccountLoadingStateAccessor, and one under the
 * fragment class backed by ResetAccountLoadingFragmentAccessor.
 */
package app.login.binding;

import com.smile.gifshow.annotation.provider.v2.AccessorRegistry;
import com.velbeno.login.userlogin.fragment.ResetAccountLoadingFragment;

import provider.ProviderFactory;
import provider.ProviderFactoryHelper;

/**
 * 为 ResetAccountLoadingFragment 注册访问器。
 */
public final class ResetAccountCheckRegistrar implements ProviderFactory {

    @Override
    public void register(AccessorRegistry registry, Object host) {
        // The host must be a ResetAccountLoadingFragment; any other object throws
        // ClassCastException here before either registration happens.
        ResetAccountLoadingFragment fragment = (ResetAccountLoadingFragment) host;
        registry.registerByKey("RESET_ACCOUNT_CHECK_RESPONSE", new ResetAccountLoadingStateAccessor(this, fragment));
        // An IllegalArgumentException from the class registration is swallowed, so the key
        // registration already made stays in place and register returns normally.
        try {
            registry.registerByClass(ResetAccountLoadingFragment.class, new ResetAccountLoadingFragmentAccessor(this, fragment));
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
