/*
 * Reads and replaces the resetPasswordToken string on a SetPasswordFragment; SetPasswordBinder
 * registers it under RESET_PASSWORD_TOKEN.
 */
package app.login.binding;

import com.smile.gifshow.annotation.provider.v2.Accessor;
import com.velbeno.login.userlogin.fragment.SetPasswordFragment;

public class ResetPasswordTokenAccessor extends Accessor {
    public final SetPasswordFragment fragment;
    public final SetPasswordBinder owner;
    public ResetPasswordTokenAccessor(final app.login.binding.SetPasswordBinder owner,
            final SetPasswordFragment dataProvider) {
        super();
        this.owner = owner;
        this.fragment = dataProvider;
    }

    @Override
    public Object get() {
        // Returns the current value, which may be null if nothing has been set.
        return this.fragment.resetPasswordToken;
    }

    @Override
    public void set(Object value) {
        // A value that is not a String throws ClassCastException; null is accepted and stored.
        this.fragment.resetPasswordToken = (String) value;
    }
}
