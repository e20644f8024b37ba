package com.velbeno.login.userlogin.fragment;

/**
 * Page shown while a reset account is being checked; its arguments are the intent extras of
 * ResetAccountActivity.
 */
public class ResetAccountLoadingFragment extends LoginFragment {
}
