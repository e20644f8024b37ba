/*
 * Reads and replaces the stateSubject field of a PhoneLoginV3Fragment, on behalf of a
 * PhoneLoginV3FragmentBinder.
 */
package app.login.binding;

import com.smile.gifshow.annotation.provider.v2.Accessor;
import com.velbeno.login.userlogin.fragment.PhoneLoginV3Fragment;
import io.reactivex.subjects.Subject;

public class PhoneLoginV3Accessor extends Accessor {
    public final PhoneLoginV3Fragment fragment;
    public final PhoneLoginV3FragmentBinder owner;
    public PhoneLoginV3Accessor(final app.login.binding.PhoneLoginV3FragmentBinder owner,
            final PhoneLoginV3Fragment dataProvider) {
        super();
        this.owner = owner;
        this.fragment = dataProvider;
    }

    @Override
    public Object get() {
        // Returns the fragment's live Subject, so emissions and subscriptions through it act on
        // the fragment's own instance.
        return this.fragment.stateSubject;
    }

    @Override
    public void set(Object value) {
        // A value that is not a Subject throws ClassCastException; null passes the cast and is
        // stored.
        this.fragment.stateSubject = (Subject) value;
    }
}
