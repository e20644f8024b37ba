package com.kwai.bridge.exception;

import android.os.Bundle;

/** Thrown by a bridge method to answer its caller with this code, message and extra. */
public class BridgeInvokeException extends RuntimeException {
    private final int errorCode;
    private final String errorMessage;
    private final Bundle extra;

    public BridgeInvokeException(int errorCode, String errorMessage, Throwable cause, Bundle extra) {
        super(errorMessage, cause);
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.extra = extra;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public Bundle getExtra() {
        return extra;
    }
}
