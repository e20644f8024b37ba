// Stands in for the eID reader SDK's logger: writes to android.util.Log at the given priority.
package com.veltefen.idocr.reader;

import android.util.Log;

public final class Logger2 {
    public static final String TAG = "IdOcrReader";
    public static int defaultLevel = Log.DEBUG;

    public static void log(String message, int level) {
        Log.println(level, TAG, String.valueOf(message));
    }

    public static void logException(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable.getMessage()), throwable);
    }
}
