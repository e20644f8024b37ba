/*
 * Reads and replaces the isUserInputVerifyCodeEmpty Subject on a PhoneLoginFragment;
 * PhoneLoginBinder registers it under KEY_IS_USER_INPUT_VERIFY_CODE_EMPTY.
 */
package app.login.binding;

import com.smile.gifshow.annotation.provider.v2.Accessor;
import com.velbeno.login.userlogin.fragment.PhoneLoginFragment;
import io.reactivex.subjects.Subject;

public class VerifyCodeEmptyAccessor extends Accessor {
    public final PhoneLoginFragment fragment;
    public final PhoneLoginBinder owner;
    public VerifyCodeEmptyAccessor(final app.login.binding.PhoneLoginBinder owner,
            final PhoneLoginFragment dataProvider) {
        super();
        this.owner = owner;
        this.fragment = dataProvider;
    }

    @Override
    public Object get() {
        // Returns the fragment's live Subject, so subscribers here observe the same stream the
        // fragment emits on.
        return this.fragment.isUserInputVerifyCodeEmpty;
    }

    @Override
    public void set(Object value) {
        // Replacing the Subject leaves subscribers of the old one attached to it; a non-Subject
        // value throws ClassCastException.
        this.fragment.isUserInputVerifyCodeEmpty = (Subject) value;
    }
}
