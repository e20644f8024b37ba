/*
 * Wraps a cause together with a toast text for ToastProvider; the same string becomes both the
 * exception message and the toast, and it may be null.
 */
package com.kwai.sharelib.exception;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.toast.ToastProvider;

public final class ForwardToastException extends RuntimeException implements ToastProvider {
    @Nullable
    public final String toast;

    @Nullable
    @Override
    public String getToast() {
        return this.toast;
    }

    public ForwardToastException(@Nullable String toast, @NotNull Exception cause) {
        super(toast, cause);
        this.toast = toast;
    }
}
