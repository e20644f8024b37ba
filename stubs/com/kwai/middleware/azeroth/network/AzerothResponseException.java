// Stand-in for the Azeroth middleware's AzerothResponseException: a server answer that carries an error code and message.
package com.kwai.middleware.azeroth.network;

public class AzerothResponseException extends Exception {
    public final int mErrorCode;
    public final String mErrorMessage;
    public response.ResponseWrapper mResponse;

    public AzerothResponseException(int errorCode, String errorMessage) {
        super(errorMessage);
        mErrorCode = errorCode;
        mErrorMessage = errorMessage;
    }
}
