package com.velbeno.gifshow.util;

import android.util.Log;

public final class ExceptionLogUtils {
    public static void logException(String tag, String msg, Throwable throwable) {
        Log.e(tag, msg, throwable);
    }
}
