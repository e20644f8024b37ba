package com.velbeno.login.authorization.fragment;

import app.auth.AuthState;

/**
 * The authorization state a half-screen authorization page shows.
 */
public class AuthStateWrapper {
    public final AuthState authState;

    public AuthStateWrapper(AuthState authState) {
        this.authState = authState;
    }
}
