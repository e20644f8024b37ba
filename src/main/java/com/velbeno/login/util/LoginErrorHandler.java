package com.velbeno.login.util;

import android.text.TextUtils;

import toast.ToastUtils;

public final class LoginErrorHandler {

    /**
     * Shows the error's message to the user; errors without a message stay silent.
     */
    public static void handle(Throwable throwable) {
        if (throwable != null && !TextUtils.isEmpty(throwable.getMessage())) {
            ToastUtils.show(2131821824, throwable.getMessage());
        }
    }
}
