/*
 * Read-only accessor that returns the PhoneOneKeyBindDialog it was built with. It overrides only
 * get.
 */
package app.login.binding;

import com.smile.gifshow.annotation.provider.v2.Accessor;
import com.velbeno.login.userlogin.fragment.PhoneOneKeyBindDialog;

public class PhoneOneKeyBindDialogAccessor extends Accessor {
    public final PhoneOneKeyBindDialog target;
    public final PhoneOneKeyBindDialogBinder binder;

    public PhoneOneKeyBindDialogAccessor(PhoneOneKeyBindDialogBinder phoneOneKeyBindDialogBinder, PhoneOneKeyBindDialog phoneOneKeyBindDialog) {
        this.binder = phoneOneKeyBindDialogBinder;
        this.target = phoneOneKeyBindDialog;
    }

    @Override
    public Object get() {
        return this.target;
    }
}
