package com.velbeno.gifshow.photo.download.task.exception;

/**
 * A photo download that failed with a code of its own.
 */
public class DownloadException extends Exception {
    public final int mCode;

    public DownloadException(int code, String message) {
        super(message);
        this.mCode = code;
    }

    public int getCode() {
        return mCode;
    }
}
