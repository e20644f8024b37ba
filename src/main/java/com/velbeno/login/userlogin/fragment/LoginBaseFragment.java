package com.velbeno.login.userlogin.fragment;

import androidx.fragment.app.Fragment;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;
import loginparams.LoginParams;

/**
 * Base of the login pages: the page params and the subjects its presenters post clicks and login results to.
 */
public class LoginBaseFragment extends Fragment {
    public LoginParams loginPageParams;
    public Subject clickProtocolBubbleSubject = PublishSubject.create();
    public Subject closeLoginClickSubject = PublishSubject.create();
    public Subject loginFailSubject = PublishSubject.create();
    public Subject loginSuccessSubject = PublishSubject.create();
    public Subject oneKeyLoginClickSubject = PublishSubject.create();
    public Subject otherLoginResultSubject = PublishSubject.create();
    public Subject otherLoginClickSubject = PublishSubject.create();
}
