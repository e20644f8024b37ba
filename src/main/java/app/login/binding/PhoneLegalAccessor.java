/*
 * Reads and replaces the isInputPhoneLegal Subject on a PhoneLoginFragment; PhoneLoginBinder
 * registers it under KEY_IS_INPUT_PHONE_ELEGAL.
 */
package app.login.binding;

import com.smile.gifshow.annotation.provider.v2.Accessor;
import com.velbeno.login.userlogin.fragment.PhoneLoginFragment;
import io.reactivex.subjects.Subject;

public class PhoneLegalAccessor extends Accessor {
    public final PhoneLoginFragment fragment;
    public final PhoneLoginBinder owner;
    public PhoneLegalAccessor(final app.login.binding.PhoneLoginBinder owner,
            final PhoneLoginFragment dataProvider) {
        super();
        this.owner = owner;
        this.fragment = dataProvider;
    }

    @Override
    public Object get() {
        // Returns the fragment's current Subject instance, so callers share one stream with it.
        return this.fragment.isInputPhoneLegal;
    }

    @Override
    public void set(Object value) {
        // A value that is not a Subject throws ClassCastException; null passes the cast and clears
        // the field.
        this.fragment.isInputPhoneLegal = (Subject) value;
    }
}
