/*
 * Reads and writes WelcomeBackPopup.subject under KEY_CLICK_PROTOCOL_BUBBLE_SUBJECT, the optional
 * key LoginButtonsPresenter injects; the popup's constructor fills this field with a
 * BehaviorSubject.
 */
package app.welcomeback;

import io.reactivex.subjects.Subject;

import com.smile.gifshow.annotation.provider.v2.Accessor;

public class SubjectAccessor extends Accessor {

    @Override
    public Object get() {
        return popup.subject;
    }

    @Override
    public void set(Object input) {
       popup.subject = (Subject) input;

    }

    public final Provider2 provider;
    public final WelcomeBackPopup popup;

    public SubjectAccessor(Provider2 _provider, WelcomeBackPopup _popup) {
        super();
        this.provider = _provider;
        this.popup = _popup;
    }
}
