package com.velbeno.login.userlogin.fragment;

import app.reactive.ValueSubject;

/**
 * Login page of the other ways to log in; its presenters share the typed input and the page events.
 */
public class OtherLoginFragment extends LoginBaseFragment {
    public ValueSubject eventSubject;
    public ValueSubject inputSubject;
}
