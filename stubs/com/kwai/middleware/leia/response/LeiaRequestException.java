// Stands in for the Leia network middleware's request failure, which keeps the request that failed.
package com.kwai.middleware.leia.response;

import okhttp3.Request;

public class LeiaRequestException extends RuntimeException {
    private final Request request;

    public LeiaRequestException(Request request, Throwable cause) {
        super(cause);
        this.request = request;
    }

    public Request getRequest() {
        return request;
    }
}
