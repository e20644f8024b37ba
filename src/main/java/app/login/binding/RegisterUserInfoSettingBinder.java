/*
 * Registers accessors for a RegisterUserInfoSettingFragment. Four string keys each map to an
 * accessor for one of the fragment's fields, covering the avatar upload file, confirm-finish, head
 * image and nickname, and the fragment class maps to an accessor for the fragment itself.
 * createRegistry and init delegate to the ProviderFactoryHelper defaults, passing this binder.
 */
package app.login.binding;

import com.smile.gifshow.annotation.provider.v2.AccessorRegistry;
import com.velbeno.login.userlogin.fragment.RegisterUserInfoSettingFragment;

import provider.ProviderFactory;
import provider.ProviderFactoryHelper;

public final class RegisterUserInfoSettingBinder implements ProviderFactory {
    @Override
    public void register(AccessorRegistry accessorRegistry, Object target) {
        // target must be a RegisterUserInfoSettingFragment. Any other type throws
        // ClassCastException before any accessor is added.
        RegisterUserInfoSettingFragment registerUserInfoSettingFragment = (RegisterUserInfoSettingFragment) target;
        // All four key accessors are added before the class accessor and outside the try block, so
        // an exception from addKeyAccessor stops registration midway.
        accessorRegistry.addKeyAccessor("REGISTER_AVATAR_UPLOAD_FILE", new RegisterUserInfoFileAccessor(this, registerUserInfoSettingFragment));
        accessorRegistry.addKeyAccessor("REGISTER_USER_INFO_CONFIRM_FINISH", new RegisterUserInfoConfirmFinishAccessor(this, registerUserInfoSettingFragment));
        accessorRegistry.addKeyAccessor("REGISTER_USER_INFO_HEAD_IMG", new RegisterUserInfoHeadImgAccessor(this, registerUserInfoSettingFragment));
        accessorRegistry.addKeyAccessor("REGISTER_USER_INFO_NICKNAME", new RegisterUserInfoNicknameAccessor(this, registerUserInfoSettingFragment));
        // An IllegalArgumentException from addClassAccessor is swallowed. The four key accessors
        // stay registered and register returns normally.
        try {
            accessorRegistry.addClassAccessor(RegisterUserInfoSettingFragment.class, new RegisterUserInfoSettingAccessor(this, registerUserInfoSettingFragment));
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
