/*
 * Class-keyed accessor whose owner is a MultiRetrieveAccountSelectBinder; it overrides only get.
 */
package app.login.binding;

import com.smile.gifshow.annotation.provider.v2.Accessor;
import com.velbeno.login.userlogin.fragment.MultiRetrieveAccountSelectFragment;

public class MultiRetrieveFragmentAccessor
        extends Accessor {
    public final MultiRetrieveAccountSelectFragment fragment;
    public final MultiRetrieveAccountSelectBinder owner;
    public MultiRetrieveFragmentAccessor(
            final app.login.binding.MultiRetrieveAccountSelectBinder owner,
            final MultiRetrieveAccountSelectFragment dataProvider) {
        super();
        this.owner = owner;
        this.fragment = dataProvider;
    }

    @Override
    public Object get() {
        // Returns the bound MultiRetrieveAccountSelectFragment itself, so a lookup yields the
        // instance given at construction.
        return this.fragment;
    }
}
