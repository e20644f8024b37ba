/*
 * Exposes a PhoneOneKeyBindDialog's bindPhoneParams field through the Accessor get/set pair. The
 * binder registers it under the BIND_PHONE_PARAMS key.
 */
package app.login.binding;

import com.kwai.feature.api.social.login.model.BindPhoneParams;
import com.smile.gifshow.annotation.provider.v2.Accessor;
import com.velbeno.login.userlogin.fragment.PhoneOneKeyBindDialog;

public class PhoneOneKeyBindParamsAccessor extends Accessor {
    public final PhoneOneKeyBindDialog target;
    public final PhoneOneKeyBindDialogBinder binder;

    public PhoneOneKeyBindParamsAccessor(PhoneOneKeyBindDialogBinder phoneOneKeyBindDialogBinder, PhoneOneKeyBindDialog phoneOneKeyBindDialog) {
        this.binder = phoneOneKeyBindDialogBinder;
        this.target = phoneOneKeyBindDialog;
    }

    @Override
    public void set(Object value) {
        // A value that is not a BindPhoneParams throws ClassCastException. A null value passes the
        // cast and clears the field.
        this.target.bindPhoneParams = (BindPhoneParams) value;
    }

    @Override
    public Object get() {
        return this.target.bindPhoneParams;
    }
}
