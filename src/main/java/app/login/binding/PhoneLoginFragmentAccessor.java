/*
 * Class-keyed accessor that PhoneLoginBinder registers under PhoneLoginFragment.class; it
 * overrides only get.
 */
package app.login.binding;

import com.smile.gifshow.annotation.provider.v2.Accessor;
import com.velbeno.login.userlogin.fragment.PhoneLoginFragment;

public class PhoneLoginFragmentAccessor extends Accessor {
    public final PhoneLoginFragment fragment;
    public final PhoneLoginBinder owner;
    public PhoneLoginFragmentAccessor(final app.login.binding.PhoneLoginBinder owner,
            final PhoneLoginFragment dataProvider) {
        super();
        this.owner = owner;
        this.fragment = dataProvider;
    }

    @Override
    public Object get() {
        // Returns the bound fragment itself, so a lookup by class gets the instance given at
        // construction.
        return this.fragment;
    }
}
