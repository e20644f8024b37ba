/*
 * Unchecked UnsupportedOperationException for a forward that cannot be done; every constructor
 * funnels into the message-and-cause one, leaving missing parts null.
 */
package com.kwai.sharelib.exception;

import org.jetbrains.annotations.Nullable;

import annotation.LogOnly;
import kotlin.jvm.internal.DefaultConstructorMarker;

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

    /** Kotlin's default-argument form: bit 1 drops the message, bit 2 the cause. */
    public ForwardNotSupportedException(String message, Exception cause, int mask, DefaultConstructorMarker marker) {
        // Example: mask 3 clears both bits' fields, so this acts like the no-argument constructor
        // whatever is passed.
        this((mask & 1) != 0 ? null : message, (mask & 2) != 0 ? null : cause);
    }
}
