package com.velbeno.retrofit.model;

import java.io.IOException;

import okhttp3.Request;

public class RetrofitException extends IOException {
    public final Exception mCause;
    public final Request mRequest;
    public final int mResponseCode;
    public final String mResponseBody;

    public RetrofitException(Exception cause, Request request, int responseCode, String responseBody) {
        super(cause);
        this.mCause = cause;
        this.mRequest = request;
        this.mResponseCode = responseCode;
        this.mResponseBody = responseBody;
    }
}
