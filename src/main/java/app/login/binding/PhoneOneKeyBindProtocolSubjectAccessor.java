/*
 * Exposes a PhoneOneKeyBindDialog's protocolBubbleSubject field through the Accessor get/set pair.
 * The binder registers it under KEY_CLICK_PROTOCOL_BUBBLE_SUBJECT.
 */
package app.login.binding;

import com.smile.gifshow.annotation.provider.v2.Accessor;
import com.velbeno.login.userlogin.fragment.PhoneOneKeyBindDialog;

import io.reactivex.subjects.Subject;

public class PhoneOneKeyBindProtocolSubjectAccessor extends Accessor {
    public final PhoneOneKeyBindDialog target;
    public final PhoneOneKeyBindDialogBinder binder;

    public PhoneOneKeyBindProtocolSubjectAccessor(PhoneOneKeyBindDialogBinder phoneOneKeyBindDialogBinder, PhoneOneKeyBindDialog phoneOneKeyBindDialog) {
        this.binder = phoneOneKeyBindDialogBinder;
        this.target = phoneOneKeyBindDialog;
    }

    @Override
    public void set(Object value) {
        // A value that is not a Subject throws ClassCastException. A null value passes the cast
        // and clears the field.
        this.target.protocolBubbleSubject = (Subject) value;
    }

    @Override
    public Object get() {
        return this.target.protocolBubbleSubject;
    }
}
