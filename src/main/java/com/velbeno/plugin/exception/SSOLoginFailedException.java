package com.velbeno.plugin.exception;

/**
 * The result of a third-party sign-in that failed; the message is the reason shown to the user, and
 * may be empty.
 */
public class SSOLoginFailedException extends Exception {
    public SSOLoginFailedException(String message) {
        super(message);
    }
}
