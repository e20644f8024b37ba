package com.kwai.sdk.eve.internal.nn;

public class InferenceException extends Exception {
    public InferenceException(String message) {
        super(message);
    }
}
