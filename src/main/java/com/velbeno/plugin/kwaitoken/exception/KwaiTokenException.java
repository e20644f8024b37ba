package com.velbeno.plugin.kwaitoken.exception;

/**
 * A share token step that failed, with its error code.
 */
public class KwaiTokenException extends Exception {
    public final int mErrorCode;

    public KwaiTokenException(int errorCode, String message) {
        super(message);
        this.mErrorCode = errorCode;
    }
}
