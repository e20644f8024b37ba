package com.velbeno.login.userlogin.fragment;

import android.os.Bundle;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

/**
 * Phone login page with the big verify-code button; stateSubject tells its presenters whether
 * that button is visible.
 */
public class PhoneLoginV3Fragment extends PhoneLoginFragment {
    public Subject stateSubject;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stateSubject = BehaviorSubject.createDefault(false);
    }
}
