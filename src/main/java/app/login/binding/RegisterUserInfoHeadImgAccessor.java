/*
 * Exposes a RegisterUserInfoSettingFragment's headImgSubject field through the Accessor get/set
 * pair. The binder registers it under REGISTER_USER_INFO_HEAD_IMG.
 */
package app.login.binding;

import com.smile.gifshow.annotation.provider.v2.Accessor;
import com.velbeno.login.userlogin.fragment.RegisterUserInfoSettingFragment;

import io.reactivex.subjects.PublishSubject;

public class RegisterUserInfoHeadImgAccessor extends Accessor {
    public final RegisterUserInfoSettingFragment target;
    public final RegisterUserInfoSettingBinder binder;

    public RegisterUserInfoHeadImgAccessor(RegisterUserInfoSettingBinder registerUserInfoSettingBinder, RegisterUserInfoSettingFragment registerUserInfoSettingFragment) {
        this.binder = registerUserInfoSettingBinder;
        this.target = registerUserInfoSettingFragment;
    }

    @Override
    public void set(Object value) {
        // A value that is not a PublishSubject throws ClassCastException. A null value passes the
        // cast and clears the field.
        this.target.headImgSubject = (PublishSubject) value;
    }

    @Override
    public Object get() {
        return this.target.headImgSubject;
    }
}
