package com.velbeno.image.network;

import java.io.IOException;

/**
 * An image download that the server answered with an HTTP error; code() is the status.
 */
public class OkHttpException extends IOException {
    private final int code;

    public OkHttpException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int code() {
        return code;
    }
}
