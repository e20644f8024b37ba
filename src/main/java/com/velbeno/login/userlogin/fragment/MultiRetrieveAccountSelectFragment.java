package com.velbeno.login.userlogin.fragment;

import java.util.List;
import java.util.Map;

import account.ResetAccountState;
import model.LoginResponse;

/**
 * Page that lists the accounts found for a retrieve request; its presenters share the response,
 * the account list and map, and the chosen account's token through MultiRetrieveAccountSelectBinder.
 */
public class MultiRetrieveAccountSelectFragment extends LoginFragment {
    public LoginResponse loginResponse;
    public Map accountMap;
    public List accountList;
    public ResetAccountState accountToken;
}
