/*
 * Read-only accessor that returns the RegisterUserInfoSettingFragment it was built with. The
 * binder registers it as the class accessor for that fragment type, and it overrides only get.
 */
package app.login.binding;

import com.smile.gifshow.annotation.provider.v2.Accessor;
import com.velbeno.login.userlogin.fragment.RegisterUserInfoSettingFragment;

public class RegisterUserInfoSettingAccessor extends Accessor {
    public final RegisterUserInfoSettingFragment target;
    public final RegisterUserInfoSettingBinder binder;

    public RegisterUserInfoSettingAccessor(RegisterUserInfoSettingBinder registerUserInfoSettingBinder, RegisterUserInfoSettingFragment registerUserInfoSettingFragment) {
        this.binder = registerUserInfoSettingBinder;
        this.target = registerUserInfoSettingFragment;
    }

    @Override
    public Object get() {
        return this.target;
    }
}
