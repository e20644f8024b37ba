package com.kwai.sharelib.exception;

import org.jetbrains.annotations.Nullable;

import annotation.LogOnly;

import kotlin.jvm.internal.DefaultConstructorMarker;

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

    // Bits 1 and 2 of the mask leave message and cause out: both null.
    public ForwardNotSupportedException(String message, Exception cause, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : message, (mask & 2) != 0 ? null : cause);
    }
}
