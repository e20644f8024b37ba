// Stands in for the device-fingerprint SDK's helpers: no fingerprint is taken, so no device counts as a clone.
package com.kuaishou.dfp.common;

import android.app.Application;
import android.content.Context;
import android.util.Log;

public final class DfpUtils {
    private DfpUtils() {
    }

    public static String getProcessName() {
        return Application.getProcessName();
    }

    public static boolean isCloneDevice(Context context) {
        return false;
    }

    public static String getStackTraceString(Throwable e) {
        return Log.getStackTraceString(e);
    }
}
