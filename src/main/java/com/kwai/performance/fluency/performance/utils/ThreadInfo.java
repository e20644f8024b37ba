/*
 * Holds a native thread-handle query and two static handle fields that start at -1; class
 * initialization loads the native library first.
 */
package com.kwai.performance.fluency.performance.utils;

import nativelib.NativeLibLoader;

public final class ThreadInfo {
    public static long cachedThreadHandle = -1;
    public static long lastThreadHandle = -1;
    public static final ThreadInfo INSTANCE = new ThreadInfo();

    public final native long nativeGetThreadHandle();

    static {
        NativeLibLoader.INSTANCE.load();
    }
}
