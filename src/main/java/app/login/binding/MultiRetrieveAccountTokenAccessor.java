/*
 * Reads and replaces the accountToken field of a MultiRetrieveAccountSelectFragment, which is
 * typed as ResetAccountState, on behalf of a MultiRetrieveAccountSelectBinder.
 */
package app.login.binding;

import com.smile.gifshow.annotation.provider.v2.Accessor;
import com.velbeno.login.userlogin.fragment.MultiRetrieveAccountSelectFragment;
import account.ResetAccountState;

public class MultiRetrieveAccountTokenAccessor
        extends Accessor {
    public final MultiRetrieveAccountSelectFragment fragment;
    public final MultiRetrieveAccountSelectBinder owner;
    public MultiRetrieveAccountTokenAccessor(
            final app.login.binding.MultiRetrieveAccountSelectBinder owner,
            final MultiRetrieveAccountSelectFragment dataProvider) {
        super();
        this.owner = owner;
        this.fragment = dataProvider;
    }

    @Override
    public Object get() {
        // Returns the field as it stands, null included.
        return this.fragment.accountToken;
    }

    @Override
    public void set(Object value) {
        // Only a ResetAccountState or null passes this cast; any other type throws
        // ClassCastException and leaves the field unchanged.
        this.fragment.accountToken = (ResetAccountState) value;
    }
}
