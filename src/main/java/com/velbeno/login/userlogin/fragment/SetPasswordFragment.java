package com.velbeno.login.userlogin.fragment;

import android.os.Bundle;

/**
 * Page that sets a new password after a reset; the reset tokens and the page title come in its
 * arguments and are shared with its presenters through SetPasswordBinder.
 */
public class SetPasswordFragment extends LoginFragment {
    public String passwordTitle;
    public String resetPasswordToken;
    public String resetPasswordAuthToken;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            passwordTitle = args.getString("SET_PASSWORD_TITLE");
            resetPasswordToken = args.getString("RESET_PASSWORD_TOKEN");
            resetPasswordAuthToken = args.getString("RESET_PASSWORD_AUTH_TOKEN");
        }
    }
}
