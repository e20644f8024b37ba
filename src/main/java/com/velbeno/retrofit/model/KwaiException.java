package com.velbeno.retrofit.model;

import net.sydalor.ApiResponse2;

public class KwaiException extends Exception {
    public final ApiResponse2 mResponse;
    public final int mErrorCode;
    public final String mErrorMessage;

    public KwaiException(ApiResponse2 response) {
        super(response.message);
        this.mResponse = response;
        this.mErrorCode = response.resultCode;
        this.mErrorMessage = response.message;
    }

    public int getErrorCode() {
        return mErrorCode;
    }
}
