// Stand-in for the Kwai crash monitor's utilities: stack traces as text and removal of crash dirs.
package com.kwai.performance.stability.crash.monitor.util;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.UUID;

import crashmessage.JavaCrashDetail;

public final class CrashUtils {

    private CrashUtils() {
    }

    public static String getStackTrace(Throwable throwable) {
        if (throwable == null) {
            return "";
        }
        StringWriter writer = new StringWriter();
        throwable.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }

    public static void deleteDirectory(File dir) {
        if (dir == null || !dir.exists()) {
            return;
        }
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    deleteDirectory(file);
                } else {
                    file.delete();
                }
            }
        }
        dir.delete();
    }

    public static void fillJavaCrash(Throwable throwable, JavaCrashDetail detail) {
        detail.mLogUUID = UUID.randomUUID().toString();
        detail.mCrashDetail = getStackTrace(throwable);
    }
}
