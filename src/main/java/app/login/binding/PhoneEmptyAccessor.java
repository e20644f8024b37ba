/*
 * Reads and replaces the isUserInputPhoneEmpty Subject on a PhoneLoginFragment; PhoneLoginBinder
 * registers it under KEY_IS_USER_INPUT_PHONE_EMPTY.
 */
package app.login.binding;

import com.smile.gifshow.annotation.provider.v2.Accessor;
import com.velbeno.login.userlogin.fragment.PhoneLoginFragment;
import io.reactivex.subjects.Subject;

public class PhoneEmptyAccessor extends Accessor {
    public final PhoneLoginFragment fragment;
    public final PhoneLoginBinder owner;
    public PhoneEmptyAccessor(final app.login.binding.PhoneLoginBinder owner,
            final PhoneLoginFragment dataProvider) {
        super();
        this.owner = owner;
        this.fragment = dataProvider;
    }

    @Override
    public Object get() {
        // Returns the live Subject reference, so emissions through it reach the fragment's own
        // subscribers.
        return this.fragment.isUserInputPhoneEmpty;
    }

    @Override
    public void set(Object value) {
        // Replacing the field does not move subscribers of the previous Subject; a non-Subject
        // value throws ClassCastException.
        this.fragment.isUserInputPhoneEmpty = (Subject) value;
    }
}
