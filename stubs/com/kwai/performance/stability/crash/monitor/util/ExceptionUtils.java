// Stands in for the Kwai crash monitor SDK's exception helpers.
package com.kwai.performance.stability.crash.monitor.util;

import android.util.Log;

public final class ExceptionUtils {
    private ExceptionUtils() {
    }

    public static String getStackTraceString(Throwable throwable) {
        return Log.getStackTraceString(throwable);
    }
}
