/*
 * Reads and replaces the passwordTitle string on a SetPasswordFragment; SetPasswordBinder
 * registers it under SET_PASSWORD_TITLE.
 */
package app.login.binding;

import com.smile.gifshow.annotation.provider.v2.Accessor;
import com.velbeno.login.userlogin.fragment.SetPasswordFragment;

public class SetPasswordTitleAccessor extends Accessor {
    public final SetPasswordFragment fragment;
    public final SetPasswordBinder owner;
    public SetPasswordTitleAccessor(final app.login.binding.SetPasswordBinder owner,
            final SetPasswordFragment dataProvider) {
        super();
        this.owner = owner;
        this.fragment = dataProvider;
    }

    @Override
    public Object get() {
        // Returns the field as it stands, null included.
        return this.fragment.passwordTitle;
    }

    @Override
    public void set(Object value) {
        // Only a String or null passes this cast; any other type throws ClassCastException.
        this.fragment.passwordTitle = (String) value;
    }
}
