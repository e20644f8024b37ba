package com.zalnedex.core.utility;

import android.util.Log;

// Stands in for the Tachikoma engine's script console as seen from Java: an exception is written to it, here the
// Android log.
public final class Console {
    private Console() {
    }

    public static void exception(String message) {
        Log.e("TKConsole", message);
    }
}
