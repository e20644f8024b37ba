// Stand-in for the security SDK's checked exception.
package com.kuaishou.android.security.base.exception;

public class KSException extends Exception {
    private int errorCode;

    public KSException(String message) {
        super(message);
    }

    public KSException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
