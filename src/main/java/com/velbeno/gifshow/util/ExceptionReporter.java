package com.velbeno.gifshow.util;

import android.util.Log;

/** Reports an exception that a caller caught and handled, with where it happened. */
public final class ExceptionReporter {
    private ExceptionReporter() {
    }

    public static void report(String tag, String where, Throwable throwable) {
        Log.e(tag, where, throwable);
    }
}
