package com.velbeno.login.userlogin.fragment;

import app.reactive.ValueRelay;

/**
 * The page that resets the password through a code sent to the phone.
 */
public class ResetPasswordByPhoneFragment extends LoginFragment {
    public String phoneText;
    public ValueRelay valueRelay = new ValueRelay<>();
}
