package app.login.binding;

import com.smile.gifshow.annotation.provider.v2.Accessor;
import com.velbeno.login.userlogin.fragment.LoginBaseFragment;

import io.reactivex.subjects.Subject;

/**
 * Accessor over the login page's otherLoginResultSubject: results of the other ways to log in.
 */
public class OtherLoginResultCallback extends Accessor {
    public final LoginBaseFragment fragment;
    public final LoginCallbackBinder owner;

    public OtherLoginResultCallback(final LoginCallbackBinder owner, final LoginBaseFragment fragment) {
        this.owner = owner;
        this.fragment = fragment;
    }

    @Override
    public Object get() {
        return this.fragment.otherLoginResultSubject;
    }

    @Override
    public void set(Object value) {
        this.fragment.otherLoginResultSubject = (Subject) value;
    }
}
