/*
 * Class-keyed accessor that MultiLoginAccountSelectBinder registers under
 * MultiLoginAccountSelectFragment.class.
 */
package app.login.binding;

import com.smile.gifshow.annotation.provider.v2.Accessor;
import com.velbeno.login.userlogin.fragment.MultiLoginAccountSelectFragment;

public class MultiLoginAccountSelectAccessor extends Accessor {
    public final MultiLoginAccountSelectFragment fragment;
    public final MultiLoginAccountSelectBinder owner;
    public MultiLoginAccountSelectAccessor(
            final app.login.binding.MultiLoginAccountSelectBinder owner,
            final MultiLoginAccountSelectFragment dataProvider) {
        super();
        this.owner = owner;
        this.fragment = dataProvider;
    }

    @Override
    public Object get() {
        // Returns the bound fragment instance itself; there is no set, so this entry can only be
        // read.
        return this.fragment;
    }
}
