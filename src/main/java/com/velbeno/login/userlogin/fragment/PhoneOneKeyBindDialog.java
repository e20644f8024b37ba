package com.velbeno.login.userlogin.fragment;

import androidx.fragment.app.DialogFragment;

import com.kwai.feature.api.social.login.model.BindPhoneParams;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

/**
 * Dialog that binds the phone number of this device in one step; its presenters read the bind params and the
 * subject that clicks on the protocol bubble go to.
 */
public class PhoneOneKeyBindDialog extends DialogFragment {
    public BindPhoneParams bindPhoneParams;
    public Subject<Boolean> protocolBubbleSubject = BehaviorSubject.create();
}
