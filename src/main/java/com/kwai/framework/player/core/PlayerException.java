package com.kwai.framework.player.core;

/** A fault of the player layer, made to carry its stack to the log. */
public class PlayerException extends RuntimeException {
    public PlayerException(String message) {
        super(message);
    }
}
