/*
 * Reads and replaces the accountMap field of a MultiRetrieveAccountSelectFragment on behalf of a
 * MultiRetrieveAccountSelectBinder.
 */
package app.login.binding;

import com.smile.gifshow.annotation.provider.v2.Accessor;
import com.velbeno.login.userlogin.fragment.MultiRetrieveAccountSelectFragment;

import java.util.Map;

public class MultiRetrieveAccountMapAccessor
        extends Accessor {
    public final MultiRetrieveAccountSelectFragment fragment;
    public final MultiRetrieveAccountSelectBinder owner;
    public MultiRetrieveAccountMapAccessor(
            final app.login.binding.MultiRetrieveAccountSelectBinder owner,
            final MultiRetrieveAccountSelectFragment dataProvider) {
        super();
        this.owner = owner;
        this.fragment = dataProvider;
    }

    @Override
    public Object get() {
        // Returns the fragment's own map reference, so edits made to it are seen by the fragment.
        return this.fragment.accountMap;
    }

    @Override
    public void set(Object value) {
        // The raw Map cast checks only that the value is a Map; key and value types are not
        // checked until entries are read.
        this.fragment.accountMap = (Map) value;
    }
}
