// Stands in for the Kwai IM SDK's exception: a failed IM call with its error code.
package com.kwai.imsdk.callback;

public class KwaiIMException extends Exception {
    private final int errorCode;

    public KwaiIMException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
