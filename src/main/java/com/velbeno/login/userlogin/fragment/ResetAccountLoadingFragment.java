package com.velbeno.login.userlogin.fragment;

import account.ResetAccountState;

/**
 * Page shown while a reset account is being checked; its arguments are the intent extras of
 * ResetAccountActivity. The check's answer is shared as resetAccountState.
 */
public class ResetAccountLoadingFragment extends LoginFragment {
    public ResetAccountState resetAccountState;
}
