package com.velbeno.image.request;

public class KwaiImageBuilderException extends Exception {
    public KwaiImageBuilderException(String message) {
        super(message);
    }
}
