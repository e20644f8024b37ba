/*
 * Reads and replaces the loginResponse field of a MultiRetrieveAccountSelectFragment on behalf of
 * a MultiRetrieveAccountSelectBinder.
 */
package app.login.binding;

import com.smile.gifshow.annotation.provider.v2.Accessor;
import com.velbeno.login.userlogin.fragment.MultiRetrieveAccountSelectFragment;
import model.LoginResponse;

public class MultiRetrieveSelectedAccountAccessor extends Accessor {
    public final MultiRetrieveAccountSelectFragment fragment;
    public final MultiRetrieveAccountSelectBinder owner;
    public MultiRetrieveSelectedAccountAccessor(
            final app.login.binding.MultiRetrieveAccountSelectBinder owner,
            final MultiRetrieveAccountSelectFragment dataProvider) {
        super();
        this.owner = owner;
        this.fragment = dataProvider;
    }

    @Override
    public Object get() {
        // Returns the fragment's current LoginResponse reference, or null if none is set.
        return this.fragment.loginResponse;
    }

    @Override
    public void set(Object value) {
        // A value that is not a LoginResponse throws ClassCastException before the assignment;
        // null is accepted and stored.
        this.fragment.loginResponse = (LoginResponse) value;
    }
}
