package com.velbeno.image.metrics;

/**
 * Error codes of an image report. SUCCESS is the "no error" code: a report leaves error_code and
 * cancel_code out while they still hold it.
 */
public enum ErrorCodeEnum {
    SUCCESS(0);

    private final int errorCode;

    ErrorCodeEnum(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
