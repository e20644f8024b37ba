/*
 * Fills an AccessorRegistry for a LoginBaseFragment target with eight string-keyed objects, each
 * built from this binder and the fragment, then one entry keyed by the fragment class.
 * KEY_CLICK_PROTOCOL_BUBBLE_SUBJECT and LOGIN_PAGE_PARAMS are the same key strings LoginBinder
 * uses, bound here to objects built on the LoginBaseFragment. Creating and initialising the
 * registry are handed to ProviderFactoryHelper.
 */
package app.login.binding;

import com.smile.gifshow.annotation.provider.v2.AccessorRegistry;
import com.velbeno.login.userlogin.fragment.LoginBaseFragment;
import provider.ProviderFactory;
import provider.ProviderFactoryHelper;

public final class LoginCallbackBinder implements ProviderFactory {
    @Override
    public void register(final AccessorRegistry registry,
                         final Object target) {
        // Any target that is not a LoginBaseFragment fails this cast with ClassCastException, so
        // nothing is registered.
        LoginBaseFragment fragment = (LoginBaseFragment) target;
        registry.put("KEY_CLICK_PROTOCOL_BUBBLE_SUBJECT",
                new app.login.binding.ClickProtocolBubbleCallback(this, fragment));
        registry.put("KEY_CLOSE_LOGIN_BTN_CLICK",
                new app.login.binding.CloseLoginClickCallback(this, fragment));
        registry.put("KEY_LOGIN_FAIL",
                new app.login.binding.LoginFailCallback(this, fragment));
        registry.put("LOGIN_PAGE_PARAMS",
                new app.login.binding.LoginPageParamsCallback(this, fragment));
        registry.put("KEY_LOGIN_SUCCESS",
                new app.login.binding.LoginSuccessCallback(this, fragment));
        registry.put("KEY_ONE_KEY_LOGIN_BTN_CLICK",
                new app.login.binding.OneKeyLoginClickCallback(this, fragment));
        registry.put("KEY_OTHER_LOGIN_BTN_CLICK_CALLBACK",
                new app.login.binding.OtherLoginResultCallback(this, fragment));
        registry.put("KEY_OTHER_LOGIN_BTN_CLICK",
                new app.login.binding.OtherLoginClickCallback(this, fragment));
        // Because the class-keyed put comes last, an IllegalArgumentException from it is caught
        // and dropped here, and the eight string-keyed entries stay in place.
        try {
            registry.putByClass(LoginBaseFragment.class,
                    new app.login.binding.LoginFragmentRegisterCallback(this, fragment));
        } catch (IllegalArgumentException ignored) {
        }
    }

    @Override
    public AccessorRegistry createRegistry(final Object target) {
        // Passes this binder and the target to ProviderFactoryHelper, which builds the registry.
        return ProviderFactoryHelper.createRegistry(this, target);
    }

    @Override
    public ProviderFactory init() {
        return ProviderFactoryHelper.initFactory(this);
    }
}
