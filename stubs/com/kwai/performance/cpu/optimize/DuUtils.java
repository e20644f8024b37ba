// Stands in for the performance SDK's DuUtils: its native "du" disk-usage library, which can't be had here.
package com.kwai.performance.cpu.optimize;

import java.io.File;

/**
 * The native library is never loaded in this build, so available stays false and callers fall
 * back to their own size walk; callDu still sums the sizes under a path in Java.
 */
public final class DuUtils {
    public static boolean available = false;

    private DuUtils() {
    }

    /** Bytes used under path (a file or a whole tree); the native flags are not read here. */
    public static long callDu(String path, int flags) {
        return sizeOf(new File(path));
    }

    private static long sizeOf(File file) {
        if (file.isFile()) {
            return file.length();
        }
        long size = 0L;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }
}
