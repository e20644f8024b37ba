package com.velbeno.login.userlogin.fragment;

/**
 * Holds the logout dialog whose callback the login result is reported to.
 */
public final class LoginCallbackHolder {
    public final LogoutDialogFragment fragment;

    public LoginCallbackHolder(LogoutDialogFragment fragment) {
        this.fragment = fragment;
    }
}
