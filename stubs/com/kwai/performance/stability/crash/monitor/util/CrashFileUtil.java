// Stand-in for the Kwai crash monitor's CrashFileUtil: file helpers of the crash reporters.
package com.kwai.performance.stability.crash.monitor.util;

import java.io.File;

public final class CrashFileUtil {
    private CrashFileUtil() {
    }

    /** Makes the directory (and its parents) if it is not there. */
    public static void ensureDir(File dir) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }
}
