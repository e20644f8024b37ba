/*
 * Registers accessors for a PhoneLoginV3Fragment: one keyed accessor and one class accessor, each
 * built from this binder and the fragment. createRegistry and init delegate to the
 * ProviderFactoryHelper defaults.
 */
package app.login.binding;

import com.smile.gifshow.annotation.provider.v2.AccessorRegistry;
import com.velbeno.login.userlogin.fragment.PhoneLoginV3Fragment;

import provider.ProviderFactory;
import provider.ProviderFactoryHelper;

public final class PhoneLoginV3FragmentBinder implements ProviderFactory {
    @Override
    public void register(AccessorRegistry accessorRegistry, Object target) {
        // A target of any other type throws ClassCastException before anything is registered.
        PhoneLoginV3Fragment phoneLoginV3Fragment = (PhoneLoginV3Fragment) target;
        accessorRegistry.addKeyAccessor("KEY_IS_USER_INPUT_CODE_BIG_BTN_VISIABLE", new PhoneLoginV3Accessor(this, phoneLoginV3Fragment));
        // An IllegalArgumentException from addClassAccessor is swallowed, leaving the keyed
        // accessor in place.
        try {
            accessorRegistry.addClassAccessor(PhoneLoginV3Fragment.class, new PhoneLoginV3FragmentAccessor(this, phoneLoginV3Fragment));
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
