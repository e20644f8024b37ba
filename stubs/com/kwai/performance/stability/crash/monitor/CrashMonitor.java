// Stand-in for the Kwai crash monitor: where crash files are kept, under the app's files dir, and the
// non-fatal exceptions handed to it, written to logcat with their filled-in detail.
package com.kwai.performance.stability.crash.monitor;

import android.util.Log;

import java.io.File;

import com.kwai.performance.stability.crash.monitor.internal.ExceptionHandler;
import com.kwai.performance.stability.crash.monitor.util.CrashUtils;
import crashmessage.JavaCrashDetail;

import appcontext.AppContextHolder;

public final class CrashMonitor {
    public static final CrashMonitor INSTANCE = new CrashMonitor();

    public static File rootDir() {
        return new File(AppContextHolder.CONTEXT.getFilesDir(), "crash_monitor");
    }

    public File getCrashDir() {
        return new File(rootDir(), "crash");
    }

    /** Records a caught exception of the given type: its detail gets a log id and the stack trace. */
    public static void handleException(Throwable throwable, JavaCrashDetail detail, ExceptionHandler.ExceptionType type) {
        CrashUtils.fillJavaCrash(throwable, detail);
        Log.w("CrashMonitor", type + " " + detail.mLogUUID, throwable);
    }
}
