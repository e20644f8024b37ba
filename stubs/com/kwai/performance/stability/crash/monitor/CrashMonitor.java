// Stand-in for the Kwai crash monitor: where crash files are kept, under the app's files dir.
package com.kwai.performance.stability.crash.monitor;

import java.io.File;

import appcontext.AppContextHolder;

public final class CrashMonitor {
    public static final CrashMonitor INSTANCE = new CrashMonitor();

    public static File rootDir() {
        return new File(AppContextHolder.CONTEXT.getFilesDir(), "crash_monitor");
    }

    public File getCrashDir() {
        return new File(rootDir(), "crash");
    }
}
