// Stand-in for the KXB bundle update SDK's exception: an error code, a message and the raw response.
package com.kwai.kxb.update.log;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class KxbException extends RuntimeException {
    private final KxbExceptionCode code;
    private String rawResponse;

    public KxbException(KxbExceptionCode code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public KxbException(KxbExceptionCode code, String message, Throwable cause, int defaults, DefaultConstructorMarker marker) {
        this(code, (defaults & 2) != 0 ? null : message, (defaults & 4) != 0 ? null : cause);
    }

    public KxbExceptionCode getCode() {
        return code;
    }

    public void setRawResponse(String rawResponse) {
        this.rawResponse = rawResponse;
    }
}
