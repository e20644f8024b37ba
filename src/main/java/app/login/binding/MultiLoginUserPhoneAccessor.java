package app.login.binding;

import com.smile.gifshow.annotation.provider.v2.Accessor;
import com.velbeno.login.userlogin.fragment.MultiLoginAccountSelectFragment;

/**
 * Accessor over the fragment's phone: the phone number the accounts are bound to.
 */
public class MultiLoginUserPhoneAccessor extends Accessor {
    public final MultiLoginAccountSelectFragment fragment;
    public final MultiLoginAccountSelectBinder owner;

    public MultiLoginUserPhoneAccessor(final MultiLoginAccountSelectBinder owner, final MultiLoginAccountSelectFragment fragment) {
        this.owner = owner;
        this.fragment = fragment;
    }

    @Override
    public Object get() {
        return this.fragment.phone;
    }

    @Override
    public void set(Object value) {
        this.fragment.phone = (String) value;
    }
}
