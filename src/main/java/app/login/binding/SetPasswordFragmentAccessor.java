/*
 * Class-keyed accessor that SetPasswordBinder registers under SetPasswordFragment.class; it
 * overrides only get.
 */
package app.login.binding;

import com.smile.gifshow.annotation.provider.v2.Accessor;
import com.velbeno.login.userlogin.fragment.SetPasswordFragment;

public class SetPasswordFragmentAccessor extends Accessor {
    public final SetPasswordFragment fragment;
    public final SetPasswordBinder owner;
    public SetPasswordFragmentAccessor(final app.login.binding.SetPasswordBinder owner,
            final SetPasswordFragment dataProvider) {
        super();
        this.owner = owner;
        this.fragment = dataProvider;
    }

    @Override
    public Object get() {
        // Returns the bound fragment itself, the instance given at construction, rather than one
        // of its fields.
        return this.fragment;
    }
}
