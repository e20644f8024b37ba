package com.velbeno.login.userlogin.fragment;

/**
 * The login page shown over the whole screen.
 */
public class FullScreenLoginFragment extends LoginFragment {
}
