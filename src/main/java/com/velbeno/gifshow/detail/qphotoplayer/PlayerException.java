package com.velbeno.gifshow.detail.qphotoplayer;

public class PlayerException extends Exception {
    public PlayerException(String message) {
        super(message);
    }
}
