package com.kwai.sharelib.exception;

import org.jetbrains.annotations.Nullable;

import annotation.LogOnly;

import kotlin.jvm.internal.DefaultConstructorMarker;

import share.panel.ShareSdk;

import app.toast.ToastProvider;

/**
 * A cancelled forward that carries a toast text for the user.
 */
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

    /**
     * Only this constructor lets the toast be null.
     */
    @LogOnly
    public ForwardCancelException(@Nullable String message, @Nullable Exception cause, @Nullable String toast) {
        super(message, cause);
        this.toast = toast;
    }

    // Bits 1, 2 and 4 of the mask leave message, cause and toast out: null, null and the default text.
    public ForwardCancelException(String message, Exception cause, String toast, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : message, (mask & 2) != 0 ? null : cause,
                (mask & 4) != 0 ? ShareSdk.Companion.getAppContext().getString(2131773193) : toast);
    }
}
