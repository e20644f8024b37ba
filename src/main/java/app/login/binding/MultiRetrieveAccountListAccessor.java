/*
 * Reads and replaces the accountList field of a MultiRetrieveAccountSelectFragment on behalf of a
 * MultiRetrieveAccountSelectBinder.
 */
package app.login.binding;

import com.smile.gifshow.annotation.provider.v2.Accessor;
import com.velbeno.login.userlogin.fragment.MultiRetrieveAccountSelectFragment;

import java.util.List;

public class MultiRetrieveAccountListAccessor extends Accessor {
    public final MultiRetrieveAccountSelectFragment fragment;
    public final MultiRetrieveAccountSelectBinder owner;
    public MultiRetrieveAccountListAccessor(
            final app.login.binding.MultiRetrieveAccountSelectBinder owner,
            final MultiRetrieveAccountSelectFragment dataProvider) {
        super();
        this.owner = owner;
        this.fragment = dataProvider;
    }

    @Override
    public Object get() {
        // Returns the fragment's own list reference, so edits made to it are seen by the fragment.
        return this.fragment.accountList;
    }

    @Override
    public void set(Object value) {
        // The raw List cast checks only that the value is a List, not its element types, so a
        // wrong element type fails only later, when an element is read.
        this.fragment.accountList = (List) value;
    }
}
