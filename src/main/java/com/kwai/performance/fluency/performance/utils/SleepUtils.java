/*
 * Exposes native sleeps taking seconds plus nanoseconds, or microseconds; class initialization
 * loads the native library before either method runs.
 */
package com.kwai.performance.fluency.performance.utils;

import kotlin.jvm.JvmStatic;

import nativelib.NativeLibLoader;

public final class SleepUtils {
    public static final SleepUtils INSTANCE = new SleepUtils();

    static {
        NativeLibLoader.INSTANCE.load();
    }

    @JvmStatic
    public static final native void nativeNanosleep(long seconds, long nanoseconds);

    @JvmStatic
    public static final native int nativeUsleep(long microseconds);
}
