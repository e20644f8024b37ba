/*
 * Reads and replaces the isUserInputPasswordEmpty Subject on a PhoneLoginFragment;
 * PhoneLoginBinder registers it under KEY_IS_USER_INPUT_PASSWORD_EMPTY.
 */
package app.login.binding;

import com.smile.gifshow.annotation.provider.v2.Accessor;
import com.velbeno.login.userlogin.fragment.PhoneLoginFragment;
import io.reactivex.subjects.Subject;

public class PasswordEmptyAccessor extends Accessor {
    public final PhoneLoginFragment fragment;
    public final PhoneLoginBinder owner;
    public PasswordEmptyAccessor(final app.login.binding.PhoneLoginBinder owner,
            final PhoneLoginFragment dataProvider) {
        super();
        this.owner = owner;
        this.fragment = dataProvider;
    }

    @Override
    public Object get() {
        // Returns the live Subject, so a subscriber here observes the same stream the fragment
        // holds.
        return this.fragment.isUserInputPasswordEmpty;
    }

    @Override
    public void set(Object value) {
        // Replacing the Subject leaves subscribers of the old one attached to it; a non-Subject
        // value throws ClassCastException.
        this.fragment.isUserInputPasswordEmpty = (Subject) value;
    }
}
