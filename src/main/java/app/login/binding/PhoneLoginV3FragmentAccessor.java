/*
 * Read-only accessor that returns the PhoneLoginV3Fragment it was built with. It overrides only
 * get.
 */
package app.login.binding;

import com.smile.gifshow.annotation.provider.v2.Accessor;
import com.velbeno.login.userlogin.fragment.PhoneLoginV3Fragment;

public class PhoneLoginV3FragmentAccessor extends Accessor {
    public final PhoneLoginV3Fragment target;
    public final PhoneLoginV3FragmentBinder binder;

    public PhoneLoginV3FragmentAccessor(PhoneLoginV3FragmentBinder phoneLoginV3FragmentBinder, PhoneLoginV3Fragment phoneLoginV3Fragment) {
        this.binder = phoneLoginV3FragmentBinder;
        this.target = phoneLoginV3Fragment;
    }

    @Override
    public Object get() {
        return this.target;
    }
}
