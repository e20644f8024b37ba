/*
 * Signals a cancelled forward and carries a toast text that callers read through ToastProvider.
 * Unless a toast is passed explicitly, each constructor fills it with the same string resource,
 * read through the ShareSdk app context.
 */
package com.kwai.sharelib.exception;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.Nullable;

import annotation.LogOnly;

import share.panel.ShareSdk;

import app.toast.ToastProvider;

public final class ForwardCancelException extends RuntimeException implements ToastProvider {
    @Nullable
    public final String toast;

    @Nullable
    @Override
    public String getToast() {
        return this.toast;
    }

    // 未指定 toast 时使用默认提示文案
    @LogOnly
    public ForwardCancelException() {
        // Each shorter constructor delegates to the four-argument one and only supplies the
        // default toast.
        this(null, null, ShareSdk.Companion.getAppContext().getString(2131773193));
    }

    @LogOnly
    public ForwardCancelException(@Nullable String message) {
        this(message, null, ShareSdk.Companion.getAppContext().getString(2131773193));
    }

    @LogOnly
    public ForwardCancelException(@Nullable String message, @Nullable Exception cause) {
        this(message, cause, ShareSdk.Companion.getAppContext().getString(2131773193));
    }

    @LogOnly
    public ForwardCancelException(@Nullable String message, @Nullable Exception cause, @Nullable String toast) {
        super(message, cause);
        this.toast = toast;
    }

    /** Kotlin's default-argument form: bit 1 drops the message, bit 2 the cause, bit 4 gives the default toast. */
    public ForwardCancelException(String message, Exception cause, String toast, int mask, DefaultConstructorMarker marker) {
        // Example: mask 5 (bits 1 and 4) gives a null message, keeps the cause and replaces toast
        // with the resource string.
        this((mask & 1) != 0 ? null : message, (mask & 2) != 0 ? null : cause,
                (mask & 4) != 0 ? ShareSdk.Companion.getAppContext().getString(2131773193) : toast);
    }
}
