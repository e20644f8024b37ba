// Stand-in for the Yoda SDK's error: a failure with a code such as "UNZIP_ERROR" or "PARAMETER_ERROR".
package com.kwai.yoda;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class YodaError extends Exception {
    private final String code;

    public YodaError(String code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    // Bit 2 of the mask leaves the message out, bit 4 the cause.
    public YodaError(String code, String message, Throwable cause, int mask, DefaultConstructorMarker marker) {
        this(code, (mask & 2) != 0 ? null : message, (mask & 4) != 0 ? null : cause);
    }

    public String getCode() {
        return code;
    }

    public String toResultType() {
        return code;
    }
}
