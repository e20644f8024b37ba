package com.velbeno.login.userlogin.fragment;

import android.os.Bundle;

import app.reactive.ValueSubject;

/**
 * Mail login page. MailLoginBinder shares its subjects and the enabled state with the page's
 * presenters; the two input flags start unset (INIT_STATE) until the inputs report.
 */
public class MailLoginV2Fragment extends LoginFragment {
    public static final int INIT_STATE = 0;

    public ValueSubject resultSubject;
    public Boolean enabled = false;
    public Boolean firstFlag = false;
    public Boolean secondFlag = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        eventSubject = new ValueSubject<>();
        inputSubject = new ValueSubject<>();
        stateSubject = new ValueSubject<>();
        resultSubject = new ValueSubject<>();
    }
}
