package com.velbeno.gifshow.exception;

/**
 * The result of a third-party sign-in that the user cancelled; an SSO activity hands it back under
 * the "exception" extra, apart from a failed sign-in.
 */
public class SSOCancelException extends Exception {
    public SSOCancelException() {
        super("sso login canceled");
    }
}
