package com.velbeno.login.userlogin.fragment;

import java.util.List;
import java.util.Map;

/**
 * Page that lets the user pick one of the accounts bound to a phone number before logging in.
 */
public class MultiLoginAccountSelectFragment extends LoginFragment {
    public int loginSource;
    public String phone;
    public List userInfos;
    public Map userTokens;
}
