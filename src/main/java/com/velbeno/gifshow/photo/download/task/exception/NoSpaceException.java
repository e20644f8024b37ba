package com.velbeno.gifshow.photo.download.task.exception;

import java.io.IOException;

/**
 * A download that stopped because the device storage is full.
 */
public class NoSpaceException extends IOException {
    public NoSpaceException() {
        super("No space left on device");
    }
}
