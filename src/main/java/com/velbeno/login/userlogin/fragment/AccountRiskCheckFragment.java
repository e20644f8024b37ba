package com.velbeno.login.userlogin.fragment;

import android.os.Bundle;

import accountcheck.AccountCheckParams;

/**
 * Page that runs the account risk check; its params come in the arguments under
 * KEY_ACCOUNT_CHECK_PARAMS and are shared with RiskCheckPresenter.
 */
public class AccountRiskCheckFragment extends LoginFragment {
    public AccountCheckParams accountCheckParams;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            accountCheckParams = (AccountCheckParams) args.getSerializable("KEY_ACCOUNT_CHECK_PARAMS");
        }
    }
}
