package com.velbeno.login.userlogin.fragment;

import android.os.Bundle;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

/**
 * Phone-number login page. Its presenters share the input states below through the registry
 * (PhoneLoginBinder): each starts empty or not legal until the user types.
 */
public class PhoneLoginFragment extends LoginFragment {
    public boolean fromOneKeyLoginPage;
    public Subject isInputPhoneLegal;
    public Subject isUserInputPasswordEmpty;
    public Subject isUserInputPhoneEmpty;
    public Subject isUserInputVerifyCodeEmpty;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isInputPhoneLegal = BehaviorSubject.createDefault(false);
        isUserInputPasswordEmpty = BehaviorSubject.createDefault(true);
        isUserInputPhoneEmpty = BehaviorSubject.createDefault(true);
        isUserInputVerifyCodeEmpty = BehaviorSubject.createDefault(true);
        wasUserLoginFailed = BehaviorSubject.createDefault(false);
    }
}
