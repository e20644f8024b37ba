package com.velbeno.login.util;

import android.app.Activity;

/**
 * Which login failures are not errors to act on.
 */
public final class LoginErrorChecker {
    private LoginErrorChecker() {
    }

    /**
     * A failure with the cancelled result code means the user left the login page.
     */
    public static boolean shouldIgnore(int errorCode) {
        return errorCode == Activity.RESULT_CANCELED;
    }
}
