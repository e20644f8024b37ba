package com.kwai.yoda.bridge;

// Stands in for the Yoda web-container SDK's bridge error: a message with a numeric result code.
public class YodaException extends Exception {

    private final int result;

    public YodaException(int result, String message) {
        super(message);
        this.result = result;
    }

    public int getResult() {
        return result;
    }
}
