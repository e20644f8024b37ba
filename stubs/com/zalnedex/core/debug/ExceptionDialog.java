package com.zalnedex.core.debug;

import android.content.Context;
import android.util.Log;

// Stands in for the Tachikoma engine's debug dialog of a script exception; with no engine window to show it in, the
// exception goes to the Android log.
public final class ExceptionDialog {
    private ExceptionDialog() {
    }

    public static void show(Throwable error, Context context) {
        Log.e("TKException", String.valueOf(error), error);
    }
}
