// Stands in for the Kwai IM SDK's checked error with an error code.
package com.kwai.chat.sdk.client;

public class MessageException extends Exception {
    private final int mErrorCode;

    public MessageException(int errorCode, String message) {
        super(message);
        mErrorCode = errorCode;
    }

    public int getErrorCode() {
        return mErrorCode;
    }
}
