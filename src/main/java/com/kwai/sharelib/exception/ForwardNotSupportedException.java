package com.kwai.sharelib.exception;

import org.jetbrains.annotations.Nullable;

import annotation.LogOnly;

/**
 * Unlike the other forward exceptions, this one does not implement ToastProvider, so it carries no
 * toast.
 */
public final class ForwardNotSupportedException extends UnsupportedOperationException {
    @LogOnly
    public ForwardNotSupportedException() {
        this(null, null);
    }

    @LogOnly
    public ForwardNotSupportedException(@Nullable String message) {
        this(message, null);
    }

    @LogOnly
    public ForwardNotSupportedException(@Nullable String message, @Nullable Exception cause) {
        super(message, cause);
    }
}
