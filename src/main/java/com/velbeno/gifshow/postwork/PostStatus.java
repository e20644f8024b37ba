package com.velbeno.gifshow.postwork;

/**
 * State of a work being posted; UPLOAD_COMPLETE once its upload has finished.
 */
public enum PostStatus {
    UPLOAD_COMPLETE
}
