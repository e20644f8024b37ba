/*
 * Reads and replaces the wasUserLoginFailed Subject on a PhoneLoginFragment; PhoneLoginBinder
 * registers it under KEY_WAS_USER_LOGIN_FAILED.
 */
package app.login.binding;

import com.smile.gifshow.annotation.provider.v2.Accessor;
import com.velbeno.login.userlogin.fragment.PhoneLoginFragment;
import io.reactivex.subjects.Subject;

public class LoginFailedAccessor extends Accessor {
    public final PhoneLoginFragment fragment;
    public final PhoneLoginBinder owner;
    public LoginFailedAccessor(final app.login.binding.PhoneLoginBinder owner,
            final PhoneLoginFragment dataProvider) {
        super();
        this.owner = owner;
        this.fragment = dataProvider;
    }

    @Override
    public Object get() {
        // Returns the fragment's current Subject reference, so callers emit to or subscribe on the
        // same object the fragment holds.
        return this.fragment.wasUserLoginFailed;
    }

    @Override
    public void set(Object value) {
        // A value that is not a Subject throws ClassCastException; null passes the cast and clears
        // the field.
        this.fragment.wasUserLoginFailed = (Subject) value;
    }
}
